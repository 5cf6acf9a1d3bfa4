// Stand-in for com.singular.sdk.SingularAdData (Singular attribution SDK, not served): the ad
// revenue of one impression as the app reports it.
package com.singular.sdk

class SingularAdData(val adPlatform: String?, val currency: String, val revenue: Double)
