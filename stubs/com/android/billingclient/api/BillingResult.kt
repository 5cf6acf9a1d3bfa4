// Stand-in for com.android.billingclient.api.BillingResult (Play Billing, not served): a response
// code with its debug message.
package com.android.billingclient.api

class BillingResult internal constructor(val responseCode: Int, val debugMessage: String = "")
