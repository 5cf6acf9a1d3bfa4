/*
 * Optionally saves the notes and then applies the mode change for the goal. Saving finishes first
 * because the two calls suspend in sequence.
 */
package app.ui.base

import app.enums.Goal

class RefreshCoroutine1(
    private val saveNotes: Boolean,
    private val homeFragment: BaseHomeFragment,
    private val notes : String,
    private val goal: Goal
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (saveNotes) {
            homeFragment.saveNotesSuspend(notes)
        }
        homeFragment.applyModeChangeSuspend(goal)
    }
}
