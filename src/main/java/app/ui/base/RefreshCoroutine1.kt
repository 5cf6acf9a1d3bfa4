package app.ui.base

import app.enums.Goal

class RefreshCoroutine1(
    private val onOk: Boolean,
    private val homeFragment: BaseHomeFragment,
    private val onYes : String,
    private val goal: Goal
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (onOk) {
            homeFragment.saveNotesSuspend(onYes)
        }
        // When requested, notes are saved before the mode change is applied.
        homeFragment.applyModeChangeSuspend(goal)
    }
}
