// Stand-in for com.adapty.errors.AdaptyError (Adapty SDK, not served).
package com.adapty.errors

class AdaptyError internal constructor(message: String) : Exception(message)
