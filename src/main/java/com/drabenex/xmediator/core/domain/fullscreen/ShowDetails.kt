package com.drabenex.xmediator.core.domain.fullscreen

import com.drabenex.xmediator.core.api.entities.ShowError

/** Timings of one show, as sent with its events (milliseconds). */
data class ShowDetails(
    val showDelay: Long?,
    val timeToShow: Long,
    val timeToClose: Long?,
    val error: ShowError?,
    val timeToShowEnd: Long?,
    val closeForced: Boolean?,
)
