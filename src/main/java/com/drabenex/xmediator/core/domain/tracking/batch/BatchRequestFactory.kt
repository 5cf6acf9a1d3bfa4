/*
 * Holds the app details that sendEvents copies into every BatchRequest.
 */
package com.drabenex.xmediator.core.domain.tracking.batch

import com.drabenex.xmediator.core.domain.core.AppDetails

class BatchRequestFactory(val appDetails: AppDetails)
