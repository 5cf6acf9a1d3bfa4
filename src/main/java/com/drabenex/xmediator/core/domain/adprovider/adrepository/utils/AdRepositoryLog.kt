package com.drabenex.xmediator.core.domain.adprovider.adrepository.utils

import com.drabenex.xmediator.core.utils.logging.Category

/** Log category of this feature. */
internal val Category.Companion.adRepository: Category
    get() = com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.AdCacheLog.repoTag

