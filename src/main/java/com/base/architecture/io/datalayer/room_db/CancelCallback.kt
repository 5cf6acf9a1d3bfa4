/*
 * Handles a completion or cancellation by passing the current count and date range to emit,
 * whatever the error.
 */
package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

class CancelCallback(
    private val emit: (Int, LocalDate, LocalDate) -> Unit,
    private val count: Ref.IntRef,
    private val from: Ref.ObjectRef<LocalDate>,
    private val to: Ref.ObjectRef<LocalDate>
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // Reads the refs at call time, so any updates made before cancellation are reported.
        emit(count.element, from.element, to.element)
    }
}
