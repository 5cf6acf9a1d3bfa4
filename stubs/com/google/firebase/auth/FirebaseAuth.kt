// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth, not served): signs in with a
// Google credential. Only ID tokens of accounts that a run set up through AuthTestAccounts are
// accepted; any other credential fails like a cancelled sign-in. Tasks are real play-services-tasks.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val source = TaskCompletionSource<AuthResult>()
        val account = AuthTestAccounts.find(credential.idToken)
        if (account == null) {
            source.setException(Exception("Google sign-in was cancelled"))
        } else {
            val user = FirebaseUser(account.uid, account.name, account.email, account.photoUrl?.let { Uri.parse(it) })
            currentUser = user
            source.setResult(object : AuthResult {
                override val user: FirebaseUser? = user
            })
        }
        return source.task
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
