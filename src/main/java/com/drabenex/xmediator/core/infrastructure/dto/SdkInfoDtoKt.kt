/*
 * Builds the sdk block of reports from AppDetails by copying the client and adapter versions;
 * PurchaseReportDto.create uses it.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.core.AppDetails

internal fun AppDetails.toSdkInfoDto() = SdkInfoDto(
    clientVersion = clientVersion,
    adapterVersions = adapterVersions
)
