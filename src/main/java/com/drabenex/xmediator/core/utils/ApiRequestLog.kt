package com.drabenex.xmediator.core.utils

import com.drabenex.xmediator.core.utils.logging.Category

/** Log category of this feature. */
val Category.Companion.apiRequest: Category
    get() = Category("API-REQUEST")

