package com.base.architecture.io.datalayer.firebase

import app.logs.logMessage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend  fun checkCodeStatus(status: Ref.ObjectRef<PartnerSession?>, model: FirebaseViewModel, enteredCode: String) {
    logMessage("flow2", 116)
    delay(500)
    logMessage("flow3", 116)
    // The result is handed back through the shared ref, not returned.
    status.element = model.findCodeStatus(enteredCode)
    logMessage("flow4", 116)
}
