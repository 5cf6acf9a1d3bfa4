/*
 * Exposes a fixed load result through the WaterfallResultProvider interface, so the notifier reads
 * one unchanging result.
 */
package com.drabenex.xmediator.core.domain.banner.impressiontracking

import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResultProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult

internal class LoadResultProvider(override val loadResult: InternalLoadResult) : WaterfallResultProvider
