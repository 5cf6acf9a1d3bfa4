package com.drabenex.xmediator.core.domain.segmentation.stats

import com.drabenex.xmediator.core.utils.logging.Category

/** Log category of this feature. */
val Category.Companion.segmentation: Category
    get() = Category("SEGMENTATION")

