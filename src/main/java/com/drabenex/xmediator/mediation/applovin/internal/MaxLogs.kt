package com.drabenex.xmediator.mediation.applovin.internal

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError

/** What the MAX adapters log of a filled ad: network, creative and revenue. */
internal fun MaxAd.bidInfo(): String =
    "adUnitId=$adUnitId, network=$networkName, creativeId=$creativeId, revenue=$revenue, placement=$placement"

/** What the MAX adapters log of an error. */
internal fun MaxError.errorInfo(): String =
    "code=$code, message=$message, mediatedNetworkErrorMessage=$mediatedNetworkErrorMessage"
