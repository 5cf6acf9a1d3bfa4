// Stand-in for the Google account service behind Firebase Auth / Google sign-in (neither can be had
// here). Not part of any real API: a run (test code) sets up a test account and gets the Google ID
// token that the sign-in would have returned; FirebaseAuth.signInWithCredential accepts only tokens
// set up here and otherwise fails as a cancelled sign-in does.
package com.google.firebase.auth

import android.util.Base64
import org.json.JSONObject

object AuthTestAccounts {

    internal class Account(val uid: String, val name: String?, val email: String?, val photoUrl: String?)

    private val accounts = HashMap<String, Account>()

    /** Registers an account and returns its ID token (header.payload.signature, payload has "sub"). */
    @Synchronized
    fun setUp(uid: String, name: String?, email: String?, photoUrl: String? = null): String {
        val flags = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        val header = Base64.encodeToString("""{"alg":"none"}""".toByteArray(), flags)
        val payload = JSONObject().put("sub", uid).put("email", email).put("name", name)
        val token = header + "." + Base64.encodeToString(payload.toString().toByteArray(), flags) + ".test"
        accounts[token] = Account(uid, name, email, photoUrl)
        return token
    }

    /** Forgets every account and signs out. */
    @Synchronized
    fun clear() {
        accounts.clear()
        FirebaseAuth.getInstance().signOut()
    }

    @Synchronized
    internal fun find(idToken: String?): Account? = accounts[idToken]
}
