/*
 * Function object that routes a show timeout into
 * FullscreenEventDetector.handleMissingShowDetection.
 */
package com.drabenex.xmediator.core.domain.fullscreen.close

class MissingShowDetectionAction(private val fullscreenEventDetector: FullscreenEventDetector) :
    () -> Unit {
    override fun invoke() {
        fullscreenEventDetector.handleMissingShowDetection()
    }
}
