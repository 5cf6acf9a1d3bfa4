package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import zk.f_2

class CancelCallback(
    private val emit: (Int, f_2, f_2) -> Unit,
    private val count: Ref.IntRef,
    private val from: Ref.ObjectRef<f_2>,
    private val to: Ref.ObjectRef<f_2>
) : (Throwable?) -> Unit {
    /**
     * The error is ignored; the refs are read when this runs, not when it was built.
     */
    override fun invoke(error: Throwable?) {
        emit(count.element, from.element, to.element)
    }
}
