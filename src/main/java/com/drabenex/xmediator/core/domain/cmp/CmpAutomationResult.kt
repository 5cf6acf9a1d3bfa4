package com.drabenex.xmediator.core.domain.cmp

/** How the automatic consent flow of a CMP provider ended. */
data class CmpAutomationResult(
    val status: Int,
    val providerName: String?,
    val providerVersion: String?,
    val canRequestAds: Boolean?,
)
