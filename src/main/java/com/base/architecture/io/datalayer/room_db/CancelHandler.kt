/*
 * Callback that ignores its throwable and calls publishRange with whatever the shared counter and
 * date refs hold when it runs, not when it was built.
 */
package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate

internal class CancelHandler(
    private val publishRange: (Int, LocalDate, LocalDate) -> Unit,
    private val iterations: Ref.IntRef,
    private val fromDate: Ref.ObjectRef<LocalDate>,
    private val lastDate: Ref.ObjectRef<LocalDate>
) : (Throwable?) -> Unit {
    override fun invoke(param: Throwable?) {
        publishRange(iterations.element, fromDate.element, lastDate.element)
    }
}
