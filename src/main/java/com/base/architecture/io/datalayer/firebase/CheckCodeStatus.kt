package com.base.architecture.io.datalayer.firebase

import app.logs.logMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import status.CodeStatus

suspend  fun checkCodeStatus(status: Ref.ObjectRef<CodeStatus?>, model: FirebaseViewModel, enteredCode: String) {
    logMessage("flow2", 116)
    delay(500)
    logMessage("flow3", 116)
    // The result is handed back through the shared ref, not returned.
    status.element = model.findCodeStatus(enteredCode)
    logMessage("flow4", 116)
}

/**
 * The work FirebaseViewModel.checkCodeStatus runs: onStatus gets the code's status, onNoStatus runs
 * when the lookup gave none.
 */
suspend fun statusFindingWork(
    model: FirebaseViewModel,
    enteredCode: String,
    onStatus: (CodeStatus) -> Unit,
    onNoStatus: () -> Unit
) {
    val status = Ref.ObjectRef<CodeStatus?>()
    checkCodeStatus(status, model, enteredCode)
    status.element?.let(onStatus) ?: onNoStatus()
}
