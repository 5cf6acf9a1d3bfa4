package com.drabenex.xmediator.core.utils

import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Runs a server request and turns its failure into an HttpError: an HTTP error status becomes
 * ServerError (with the error body), an I/O failure NetworkError, anything else Unexpected.
 * Cancellation is passed on.
 */
suspend fun <T> handleRequest(block: suspend () -> T): Either<HttpError, T> =
    try {
        block().success()
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        HttpError.ServerError(e.code(), e.response()?.errorBody()?.string()).error()
    } catch (e: IOException) {
        HttpError.NetworkError(e).error()
    } catch (e: Exception) {
        HttpError.Unexpected(e.message ?: e.toString()).error()
    }
