// Stand-in for OneSignal's in-app message model (OneSignal SDK, not served): the message's content
// variants, by platform key ("android", "app", "all") and then by language code (or "default").
package com.onesignal.inAppMessages.internal

class InAppMessage(val messageId: String, val variants: Map<String, Map<String, String>>)
