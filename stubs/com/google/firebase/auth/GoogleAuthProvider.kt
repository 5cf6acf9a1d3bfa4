// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase Auth, not served): wraps a
// Google ID token into a credential.
package com.google.firebase.auth

class GoogleAuthProvider private constructor() {
    companion object {
        @JvmStatic
        fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
            AuthCredential(idToken, accessToken)
    }
}
