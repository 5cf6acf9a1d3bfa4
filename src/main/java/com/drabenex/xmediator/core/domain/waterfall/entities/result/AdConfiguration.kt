/*
 * Holds a banner auto-refresh interval together with an optional impression timeout.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.domain.banner.RefreshInterval

data class AdConfiguration(
    val autoRefresh: RefreshInterval,
    val impressionTimeout: Long?
)
