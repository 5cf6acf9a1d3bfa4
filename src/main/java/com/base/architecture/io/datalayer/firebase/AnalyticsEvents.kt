package com.base.architecture.io.datalayer.firebase

import android.content.Context
import androidx.core.os.bundleOf
import app.logs.EventTracker

/**
 * The analytics events the screens post, each sent through EventTracker.logEvent. Each is callable
 * on a Context or with the Context as first argument, as the callers use both forms. Event names
 * are made valid for analytics: letters, digits and '_' only, at most 40 characters.
 */
private fun analyticsName(text: String): String =
    text.trim().replace(Regex("[^A-Za-z0-9_]"), "_").take(40)

fun Context.myPostAnalyticEvent(event: String) {
    EventTracker.logEvent(this, analyticsName(event), bundleOf())
}

@JvmName("postAnalyticEvent")
fun myPostAnalyticEvent(context: Context, event: String) = context.myPostAnalyticEvent(event)

/** [group] is the screen or area the event belongs to. */
fun Context.myPostAnalyticEventGroup(group: String, event: String) {
    EventTracker.logEvent(this, analyticsName(event), bundleOf("group" to group))
}

@JvmName("postAnalyticEventGroup")
fun myPostAnalyticEventGroup(context: Context, group: String, event: String) =
    context.myPostAnalyticEventGroup(group, event)

fun Context.myPostAnalyticEventOnboardingNew(event: String) {
    EventTracker.logEvent(this, analyticsName(event), bundleOf("group" to "onboarding"))
}

@JvmName("postAnalyticEventOnboardingNew")
fun myPostAnalyticEventOnboardingNew(context: Context, event: String) =
    context.myPostAnalyticEventOnboardingNew(event)

fun Context.myPostAnalyticEventOnboardingNew1(event: String) = myPostAnalyticEventOnboardingNew(event)

@JvmName("postAnalyticEventOnboardingNew1")
fun myPostAnalyticEventOnboardingNew1(context: Context, event: String) =
    context.myPostAnalyticEventOnboardingNew(event)

/** An ad shown on [screenName]. */
fun Context.myPostAnalyticEventImpression(screenName: String) {
    EventTracker.logEvent(this, "ad_impression_screen", bundleOf("screen_name" to screenName))
}
