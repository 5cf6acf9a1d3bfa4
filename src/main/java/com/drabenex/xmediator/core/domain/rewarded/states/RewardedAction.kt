package com.drabenex.xmediator.core.domain.rewarded.states

/** What can happen to a fullscreen ad; the states decide which are allowed when. */
enum class RewardedAction {
    Load, Fill, NoFill, RequestFailed, AdLoadFailed, Fail, Show, AdDisplayed, FailedToShow,
    Dismissed, Close, Timeout, Reset, Destroy,
}

/** Tells the app a load was refused. */
internal typealias LoadErrorNotifier = () -> Unit
