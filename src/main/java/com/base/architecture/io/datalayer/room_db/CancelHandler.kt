package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import zk.f_2

internal class CancelHandler(
    private val publishRange: (Int, f_2, f_2) -> Unit,
    private val iterations: Ref.IntRef,
    private val `$fromDate`: Ref.ObjectRef<f_2>,
    private val `$lastDate`: Ref.ObjectRef<f_2>
) : (Throwable?) -> Unit {
    override fun invoke(param: Throwable?) {
        // The throwable is ignored. The refs are read when this runs, not when the handler was
        // built.
        publishRange(iterations.element, `$fromDate`.element, `$lastDate`.element)
    }
}
