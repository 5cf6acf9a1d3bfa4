/*
 * Maps domain AppDetails to AppDto, passing its key, bundle id and version unchanged.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.core.AppDetails

internal fun AppDetails.toAppDto(): AppDto {
    return AppDto(appKey, bundleId, appVersion)
}
