package com.drabenex.xmediator.core.domain.adprovider.adrepository.utils

import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.utils.logging.Category

/** Log category of this feature. */
internal val Category.Companion.adRepository: Category
    get() = com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.AdCacheLog.repoTag

/** The show error of a fullscreen ad whose show was never reported (show timeout). */
internal val missingShowError: ShowError.ShowFailed = ShowError.ShowFailed(errorName = "MISSING_SHOW")
