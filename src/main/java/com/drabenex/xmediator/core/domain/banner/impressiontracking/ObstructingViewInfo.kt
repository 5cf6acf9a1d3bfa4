/*
 * Carries the class names and content description of an obstructing view.
 */
package com.drabenex.xmediator.core.domain.banner.impressiontracking

data class ObstructingViewInfo(
    var className: String? = null,
    var parentClassname: String? = null,
    var contentDescription: String? = null,
)
