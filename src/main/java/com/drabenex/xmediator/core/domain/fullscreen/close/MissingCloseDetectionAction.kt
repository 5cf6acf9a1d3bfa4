/*
 * Function object that routes a close timeout into
 * FullscreenEventDetector.handleMissingCloseDetection.
 */
package com.drabenex.xmediator.core.domain.fullscreen.close

class MissingCloseDetectionAction(private val fullscreenEventDetector: FullscreenEventDetector) :
    () -> Unit {
    override fun invoke() {
        fullscreenEventDetector.handleMissingCloseDetection()
    }
}
