// Stand-in for com.adapty.ui.AdaptyUI (Adapty paywall UI SDK, not served): only the view
// configuration type that the app keeps a reference to.
package com.adapty.ui

object AdaptyUI {
    class LocalizedViewConfiguration internal constructor(val paywallName: String)
}
