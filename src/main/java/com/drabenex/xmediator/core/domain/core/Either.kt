/*
 * Represents an outcome as either an error or a success value. Values are built with extension or
 * plain factory functions and used through inline helpers that transform, chain or observe them.
 * The lambda-taking helpers pass an Error through untouched and run their lambda only on a
 * Success.
 */
@file:JvmName("EitherKt")
package com.drabenex.xmediator.core.domain.core

/** A result that is either an error [E] or a success value [V]. */
sealed class Either<out E, out V> {
    data class Error<out E>(val error: E) : Either<E, Nothing>()
    data class Success<out V>(val value: V) : Either<Nothing, V>()

    val isSuccess: Boolean get() = this is Success
    val isError: Boolean get() = this is Error
}

fun <E> E.error(): Either<E, Nothing> = Either.Error(this)

fun <V> V.success(): Either<Nothing, V> = Either.Success(this)

/**
 * Gives null for an Error and also for a Success holding null, so a null result alone does not
 * tell the two apart.
 */
fun <E, V> Either<E, V>.getValue(): V? = (this as? Either.Success)?.value

inline fun <E, V, R> Either<E, V>.map(transform: (V) -> R): Either<E, R> = when (this) {
    is Either.Error -> this
    is Either.Success -> Either.Success(transform(value))
}

/**
 * Returns the same instance, so it can be chained, as in result.onSuccess { }.onError { }.
 */
inline fun <E, V> Either<E, V>.onSuccess(action: (V) -> Unit): Either<E, V> {
    if (this is Either.Success) action(value)
    return this
}

inline fun <E, V> Either<E, V>.onError(action: (E) -> Unit): Either<E, V> {
    if (this is Either.Error) action(error)
    return this
}

/**
 * Unlike map, the transform returns an Either, so a Success can turn into an Error.
 */
inline fun <E, V, R> Either<E, V>.flatMap(transform: (V) -> Either<E, R>): Either<E, R> = when (this) {
    is Either.Error -> this
    is Either.Success -> transform(value)
}

/** Wraps [e] as an error (for callers that write `error(x)` rather than `x.error()`). */
@JvmName("errorOf")
fun <E> error(e: E): Either<E, Nothing> = Either.Error(e)

@JvmName("successOf")
fun <V> success(v: V): Either<Nothing, V> = Either.Success(v)
