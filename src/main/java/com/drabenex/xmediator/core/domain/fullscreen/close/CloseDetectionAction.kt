/*
 * Function object that forwards a timeout firing to CloseRecovery.handleCloseDetection.
 */
package com.drabenex.xmediator.core.domain.fullscreen.close

class CloseDetectionAction(private val closeRecovery: CloseRecovery) : () -> Unit {
    override fun invoke() {
        closeRecovery.handleCloseDetection()
    }
}
