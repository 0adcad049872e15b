/*
 * Failure kinds of a drug-search page load. As Throwable subclasses they can be thrown, and none
 * carries a message.
 */
package com.fenritra.drugs.data.repository

/**
 * Why a page of the API's drug search could not be loaded.
 */
sealed class PaginationError : Throwable() {
    class ConnectionError : PaginationError()

    class TimeOutError : PaginationError()

    class ErrorOther : PaginationError()

    class NoResultError : PaginationError()
}
