package com.base.architecture.io.ui.activity

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.databinding.SignUpBinding
import app.logs.runSuspendWork
import app.logs.showToastMessage
import app.logs.startActivityOf
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.firebase.FirebaseHandler.firebaseAuthWithGoogle
import com.base.architecture.io.datalayer.firebase.FirebaseHandler.firebaseUserLoginFailed
import com.base.architecture.io.datalayer.firebase.FirebaseViewModel
import com.base.architecture.io.datalayer.room_db.entity.UserData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import dagger.hilt.android.AndroidEntryPoint

/**
 * "Restore my data" (PartnerFragment's choice, opened by PreferenceActivity): sign in with Google, then the backed-up
 * preferences and period days of that account are restored into this install and the main screen opens.
 * A sign-in that does not complete (cancelled, no account) leaves her here.
 */
@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity<SignUpBinding>() {

    private val firebaseViewModel: FirebaseViewModel by viewModels()
    private val cycleViewModel: app.cycle3.CycleViewModel by viewModels()

    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        GoogleSignIn.getSignedInAccountFromIntent(result.data).addOnCompleteListener(this) { task ->
            val account = if (task.isSuccessful) task.result else null
            if (account == null) onSignedIn(null) else firebaseAuthWithGoogle(account, ::onSignedIn)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_sign_up

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener { finish() }
        binding.signUpWithGoogleLayout.setOnClickListener {
            val options = firebaseViewModel.repo.googleSignInOptions ?: return@setOnClickListener
            signInLauncher.launch(GoogleSignIn.getClient(this, options).signInIntent)
        }
    }

    /** The signed-in account (null: sign-in failed): saved here and in the cloud, then its backup is restored. */
    fun onSignedIn(user: UserData?) {
        if (user == null) {
            firebaseUserLoginFailed(1)
            showToastMessage(getString(R.string.sign_up_failed))
            return
        }
        binding.pbSignUp.visibility = android.view.View.VISIBLE
        cycleViewModel.saveUserData(user)
        FirebaseHandler.getUserSession(user) { session, _ ->
            runSuspendWork({
                FirebaseHandler.addUserData(user)
                if (session != null) cycleViewModel.trackSession(session)
                cycleViewModel.refreshPhaseDays()
            }) {
                startActivityOf(this, MainActivity::class.java)
                finish()
            }
        }
    }
}
