package com.drabenex.xmediator.core.api.listeners

import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.ShowError

/**
 * Show listener that can be used to add custom behavior to a Fullscreen Ad show events.
 */
interface ShowListener {
    /**
     * Invoked when a Fullscreen has been displayed to the user.
     */
    fun onShowed()

    /**
     * Invoked when the Fullscreen is dismissed.
     */
    fun onDismissed()

    /**
     * Invoked when the user click on the Fullscreen.
     */
    fun onClicked(){}

    /**
     * Invoked when an impression of this Fullscreen is registered.
     * @param impressionData [ImpressionData] containing the impression data.
     */
    fun onImpression(impressionData: ImpressionData){}

    /**
     * Invoked when a Fullscreen has failed to be displayed for the user.
     *
     * @param showError [ShowError] with the failure information.
     */
    fun onFailedToShow(showError: ShowError)
}
