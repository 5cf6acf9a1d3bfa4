package com.drabenex.xmediator.core.domain.cache

import com.drabenex.xmediator.core.utils.logging.Category

/** Log category of this feature. */
val Category.Companion.instanceCache: Category
    get() = Category("INSTANCE-CACHE")

