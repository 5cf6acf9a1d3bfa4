// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth, not served): the signed-in
// account's profile.
package com.google.firebase.auth

import android.net.Uri

class FirebaseUser internal constructor(
    val uid: String,
    val displayName: String?,
    val email: String?,
    val photoUrl: Uri?
)
