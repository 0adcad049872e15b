/*
 * A two-case result type and helpers for it: either folds a result to one value, map transforms
 * only the success side, and isNull tests any value, nullable or not.
 */
package com.fenritra.drugs.extensions

/**
 * A result that is either a failure (Left) or a value (Right).
 */
sealed class Either<out L, out R> {
    /**
     * Nothing on the other side, together with out variance, lets a Left<E> stand for any
     * Either<E, R>. For example, Left("err") fits Either<String, Int>.
     */
    data class Left<out L>(val value: L) : Either<L, Nothing>()
    data class Right<out R>(val value: R) : Either<Nothing, R>()
}

/**
 * Runs fnL on a Left value or fnR on a Right value and returns what it returns.
 */
fun <L, R, T> Either<L, R>.either(fnL: (L) -> T, fnR: (R) -> T): T =
    when (this) {
        is Either.Left -> fnL(value)
        is Either.Right -> fnR(value)
    }

/**
 * Maps a Right value with fn; a Left is passed on unchanged.
 */
fun <L, R, T> Either<L, R>.map(fn: (R) -> T): Either<L, T> =
    when (this) {
        is Either.Left -> this
        is Either.Right -> Either.Right(fn(value))
    }

fun Any?.isNull(): Boolean = this == null
