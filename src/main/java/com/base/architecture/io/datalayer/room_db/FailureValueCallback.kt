/*
 * Ignores its throwable and reports the shared flag's value at call time to success.
 */
package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref

internal class FailureValueCallback(
    private val success: (Boolean) -> Unit,
    private val hasValue: Ref.BooleanRef
) : (Throwable?) -> Unit {
    override fun invoke(param: Throwable?) {
        success(hasValue.element)
    }
}
