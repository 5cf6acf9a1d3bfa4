package subscription

/**
 * Which subscription screen variant is shown: the main one, or the yearly offer (Y31) when the
 * store has the annual offer (see SubscriptionViewModel.openSubscriptionScreen).
 */
enum class SubActivity {
    SUB_ACTIVITY_MAIN,
    SUB_ACTIVITY_Y31
}
