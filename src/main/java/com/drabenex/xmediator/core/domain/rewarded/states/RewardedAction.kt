package com.drabenex.xmediator.core.domain.rewarded.states

/** What can happen to a fullscreen ad; the states decide which are allowed when. */
enum class RewardedAction {
    Load, Fill, NoFill, RequestFailed, Show, FailedToShow, Dismissed, Destroy;

    /**
     * The names the state files give the actions Fullscreen sends: the states read them as
     * Idle -Load-> Loading (LoadedState) -Fill-> Loaded (LoadingState) -Show-> Showing (FailedState)
     * -Dismissed-> Dismissed (DisplayingState) / -FailedToShow-> ShowFailedState; a no-fill or a
     * failed request ends the ad (ShownRewardedState / IdleRewardedState); Destroy closes it.
     */
    companion object {
        val Fail = Destroy
        val AdLoadFailed = Fill
        val AdDisplayed = NoFill
        val Reset = RequestFailed
        val Close = FailedToShow
        val Timeout = Dismissed
    }
}

/** Tells the app a load was refused. */
internal typealias LoadErrorNotifier = () -> Unit
