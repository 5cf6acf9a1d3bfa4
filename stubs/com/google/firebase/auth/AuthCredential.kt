// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth, not served): what
// GoogleAuthProvider.getCredential hands to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth

open class AuthCredential internal constructor(
    internal val idToken: String?,
    internal val accessToken: String?
)
