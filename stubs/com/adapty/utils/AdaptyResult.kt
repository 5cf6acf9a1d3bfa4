// Stand-in for com.adapty.utils.AdaptyResult and ResultCallback (Adapty SDK, not served): the
// outcome of an Adapty request.
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<T> internal constructor(val value: T) : AdaptyResult<T>()
    class Error internal constructor(val error: AdaptyError) : AdaptyResult<Nothing>()
}

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}
