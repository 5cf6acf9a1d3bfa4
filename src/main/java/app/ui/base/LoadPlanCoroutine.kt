/*
 * Rebuilds the home screen state in a fixed order. It resets the saved height, saves the session,
 * reloads the repository and the chat, updates the preferences and the mode state, and then
 * reschedules alarms. Numbered log messages mark each step, so the last one logged shows where a
 * failure stopped.
 */
package app.ui.base

import app.logs.logMessage

class LoadPlanCoroutine(
    private val homeFragment: BaseHomeFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        val tag: String = "flow12"

        logMessage(tag, 14)
        homeFragment.preferenceManager?.setSaveHeight(0.0f)
        logMessage("flow15", 14)
        homeFragment.repository.saveCurrentSession { }
        logMessage("flow16", 14)
        homeFragment.repository.reload()
        logMessage("flow17", 14)
        homeFragment.chatViewModel.refresh()
        logMessage("flow18", 14)
        homeFragment.preferenceManager?.setConfirmAge(true)
        logMessage("flow19", 14)
        // The date passed here is one day after the fragment's today.
        homeFragment.preferenceManager?.savePeriodNotStarted(
            homeFragment.today.plusDays(1),
            homeFragment.repository.loadUserData()
        )
        homeFragment.modeViewModel.updateState()
        logMessage("flow20", 14)
        // The context is null while the fragment is detached, and alarm scheduling is then
        // skipped.
        val context = homeFragment.context
        if (context != null) {
            homeFragment.alarmReceiver.schedule(context, homeFragment.repository.alarms)
        }
        logMessage("flow21", 14)
    }
}
