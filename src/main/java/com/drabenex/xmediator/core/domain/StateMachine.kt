package com.drabenex.xmediator.core.domain

/**
 * A state machine over actions [A]: each state says where an action leads (null: not allowed).
 * For a disallowed action in a state, the callback registered with [onlyIf] for that pair runs.
 * A disabled machine ([isDisabled]) lets every action through without checking.
 */
class StateMachine<A : Any>(initialState: RewardedState, val isDisabled: Boolean) {

    interface RewardedState : com.drabenex.xmediator.core.domain.state.RewardedState {
        fun transition(action: Any): RewardedState?

        fun next(action: Any): RewardedState? = transition(action)
    }

    var currentState: RewardedState = initialState

    private val onInvalid = HashMap<Pair<Any, A>, () -> Unit>()

    /** [action] is allowed in [state] only as its transition says; otherwise [callback] runs. */
    fun onlyIf(state: Any, action: A, callback: () -> Unit) {
        onInvalid[state to action] = callback
    }

    fun onInvalidTransition(state: Any, action: A) {
        onInvalid[state to action]?.invoke()
    }
}
