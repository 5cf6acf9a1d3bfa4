package com.drabenex.xmediator.mediation.applovin.internal

import com.drabenex.xmediator.core.utils.logging.Category

/** Log categories of the AppLovin and MAX adapters. */
internal object AdapterLogTags {
    val tag = Category("APPLOVIN")
    val maxTag = Category("MAX")
    val ADAPTER: Category get() = tag
    val CLASS_LOADER = Category("APPLOVIN-CLASS-LOADER")
}
