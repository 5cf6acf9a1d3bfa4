// Stand-in for com.adapty.utils.TimeInterval and the Int.seconds helper (Adapty SDK, not served):
// a load timeout.
package com.adapty.utils

class TimeInterval internal constructor(val millis: Long)

val Int.seconds: TimeInterval get() = TimeInterval(this * 1000L)
