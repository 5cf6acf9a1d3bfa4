package com.drabenex.xmediator.core.domain.fullscreen

import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** How long a shown fullscreen ad may stay without its close event: the configuration's close error threshold. */
internal val ViewabilityConfiguration.closeDetectorDelay: Duration
    get() = closeErrorThreshold.milliseconds
