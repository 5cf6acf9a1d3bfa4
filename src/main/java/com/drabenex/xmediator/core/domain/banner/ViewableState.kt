package com.drabenex.xmediator.core.domain.banner

/** Whether a banner view is attached and shown. */
enum class ViewableState { Shown, Hidden }
