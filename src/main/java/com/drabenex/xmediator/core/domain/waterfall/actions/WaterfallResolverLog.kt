/*
 * Supplies the waterfall resolver's log category; the upper-case alias appears to Java as
 * getWaterfallResolverTag.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions

import com.drabenex.xmediator.core.utils.logging.Category

/** Log category of this feature. */
val Category.Companion.waterfallResolver: Category
    get() = Category("WATERFALL-RESOLVER")

@get:JvmName("getWaterfallResolverTag")
val Category.Companion.WATERFALL_RESOLVER: Category
    get() = waterfallResolver
