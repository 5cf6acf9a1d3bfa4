package com.drabenex.xmediator.core.domain.segmentation.purchases

import com.drabenex.xmediator.core.utils.logging.Category

/** Log category of this feature. */
val Category.Companion.purchases: Category
    get() = Category("PURCHASES")

