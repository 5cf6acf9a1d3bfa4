/*
 * Sets the result reference to whether any stored cycle day has a text date exactly equal to the
 * given string.
 */
package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.cycle3.CycleViewModel

class ContainsDateCoroutine(
    private val result: Ref.BooleanRef,
    private val model: CycleViewModel,
    private val date: String
) {
    fun invoke(scope: CoroutineScope) {
        val list = model.repository.getCycleDayList()
        result.element = list.any { it.stringDate == date }
    }
}
