// Stand-in for OneSignal's user properties store (OneSignal SDK, not served): holds the one
// properties model of the user, of which only the chosen language is used.
package com.onesignal.user.internal.properties

class PropertiesModelStore {
    val model = PropertiesModel()
}

class PropertiesModel {
    var language: String? = null
}
