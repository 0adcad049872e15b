/*
 * Error extends UseCaseResult<Nothing>, so one Error value fits a result of any type.
 */
package com.fenritra.drugs.useCases

/**
 * What a use case gives back: its data, or the exception that stopped it.
 */
sealed class UseCaseResult<out T> {
    data class Success<out T>(val data: T) : UseCaseResult<T>()
    data class Error(val exception: Throwable) : UseCaseResult<Nothing>()
}
