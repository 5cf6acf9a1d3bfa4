package com.base.architecture.io.datalayer.firebase

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.logs.showToastMessage
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.FirebaseHandler.firebaseAuthWithGoogle
import com.base.architecture.io.datalayer.firebase.FirebaseHandler.firebaseUserLoginFailed
import com.base.architecture.io.datalayer.room_db.entity.UserData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

/**
 * The Google sign-in the account screens share (made while the activity is built, as result launchers must be):
 * a completed sign-in goes on to Firebase (firebaseAuthWithGoogle) and [onSignedIn] gets its account; one that does
 * not complete is logged and told, and [onSignedIn] gets null.
 */
class GoogleSignInFlow(private val activity: ComponentActivity, private val onSignedIn: (UserData?) -> Unit) {

    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        GoogleSignIn.getSignedInAccountFromIntent(result.data).addOnCompleteListener(activity) { task ->
            val account = if (task.isSuccessful) task.result else null
            if (account == null) signedIn(null) else activity.firebaseAuthWithGoogle(account, ::signedIn)
        }
    }

    /** Opens Google's account choice; nothing happens without sign-in options. */
    fun start(options: GoogleSignInOptions?) {
        options ?: return
        launcher.launch(GoogleSignIn.getClient(activity, options).signInIntent)
    }

    private fun signedIn(user: UserData?) {
        if (user == null) {
            activity.firebaseUserLoginFailed(1)
            activity.showToastMessage(activity.getString(R.string.sign_up_failed))
        }
        onSignedIn(user)
    }
}
