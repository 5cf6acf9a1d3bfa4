/*
 * Holds the Application and a banner size that can be changed and starts as null.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.utils

import android.app.Application
import com.drabenex.xmediator.core.api.Banner

class AdRepositoryContext(
    val application: Application
) {

    var size: Banner.Size? = null

}
