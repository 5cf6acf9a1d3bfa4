package com.drabenex.xmediator.core.domain.tracking

/** The device's tracking settings from the last init: whether the server (or a toggle) marked it a test device. */
data class TrackingSettings(val isTestDevice: Boolean)
