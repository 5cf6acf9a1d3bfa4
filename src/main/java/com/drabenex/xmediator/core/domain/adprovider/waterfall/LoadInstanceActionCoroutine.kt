/*
 * Runs the given suspend action, suspending until its execute call returns.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import com.drabenex.xmediator.core.domain.waterfall.actions.SuspendAction

private suspend fun WaterfallInstanceResolver.loadInstanceAction(loadAction: SuspendAction) {
    loadAction.execute()
}
