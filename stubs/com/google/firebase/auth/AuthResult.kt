// Stand-in for com.google.firebase.auth.AuthResult (Firebase Auth, not served): the result of a
// successful sign-in.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
