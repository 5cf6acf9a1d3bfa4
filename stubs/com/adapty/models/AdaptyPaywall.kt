// Stand-in for com.adapty.models.AdaptyPaywall (Adapty SDK, not served): a paywall set up for a
// placement.
package com.adapty.models

class AdaptyPaywall internal constructor(val name: String, val placement: String, val variationId: String)
