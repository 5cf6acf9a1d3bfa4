package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine

internal class BannerStateMachine constructor(
    notifyLoadErrorAlreadyUsed: () -> Unit
) {
    /**
     * The machine starts at LoadTransition.
     */
    private val stateMachine = StateMachine<AdLoadState>(
        LoadTransition, false
    ).apply {
        // Ties the Load action in MedicineItemEntity to notifyLoadErrorAlreadyUsed.
        handle(MedicineItemEntity, AdLoadState.Load, notifyLoadErrorAlreadyUsed)
    }
}
