/*
 * Records the selected goal, optionally saves the notes, and then tracks the current session, one
 * step after another in a single coroutine.
 */
package app.ui.base

class GoalSelectionCoroutine(
    private val homeFragment: BaseHomeFragment, private val saveNotes: Boolean, private val notes: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        homeFragment.repository.onGoalSelected(homeFragment.modeViewModel.selectedGoal)
        if (saveNotes) {
            homeFragment.saveNotesSuspend(notes)
        }
        // The session is read only after the earlier steps have completed.
        homeFragment.repository.trackSession(homeFragment.modeViewModel.currentSession())
    }
}
