package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ContainsDateCoroutine(
    private val result: Ref.BooleanRef,
    private val model: DatabaseViewModel,
    private val date: String
) {
    fun invoke(scope: CoroutineScope) {
        val list = model.repository.getLoggedDays()
        // Plain string equality, so the stored date text must match this format exactly.
        result.element = list.any { it.date == date }
    }
}
