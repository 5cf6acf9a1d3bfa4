package com.base.architecture.io.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.ads.ConsentHelper
import app.databinding.SignUpBinding
import app.dialog2.LogoutDialogFragment
import app.entities.UserSession
import app.logs.runSuspendWork
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.firebase.FirebaseViewModel
import com.base.architecture.io.datalayer.firebase.GoogleSignInFlow
import com.base.architecture.io.datalayer.room_db.entity.UserData
import dagger.hilt.android.AndroidEntryPoint

/**
 * The account screen of the settings: signed out, it signs in with Google (the account is saved here and in the
 * cloud, so later changes are backed up); signed in, it shows her name and email and logs out through
 * LogoutDialogFragment.
 */
@AndroidEntryPoint
class SignUpActivitySettings : Hilt_SignUpActivitySettings<SignUpBinding>() {

    private val firebaseViewModel: FirebaseViewModel by viewModels()
    private val cycleViewModel: app.cycle3.CycleViewModel by viewModels()

    private val signIn = GoogleSignInFlow(this, ::onSignedIn)

    override fun getLayoutId(): Int = R.layout.activity_sign_up

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener { finish() }
        binding.signUpWithGoogleLayout.setOnClickListener {
            if (cycleViewModel.loadUserData().isSignedIn) {
                LogoutDialogFragment.newInstance({ logOut() }, {}, {}).show(supportFragmentManager, null)
            } else {
                signIn.start(firebaseViewModel.repo.googleSignInOptions)
            }
        }
        showAccount()
    }

    private fun showAccount() {
        val user = cycleViewModel.loadUserData()
        if (user.isSignedIn) {
            binding.tvTileSignUp.text = user.userName
            binding.tvDescriptionSignUp.text = user.userEmail
            binding.signUpWithGoogleLayout.text = getString(R.string.sign_up_log_out)
        } else {
            binding.tvTileSignUp.text = getString(R.string.sign_up_title)
            binding.tvDescriptionSignUp.text = getString(R.string.sign_up_description)
            binding.signUpWithGoogleLayout.text = getString(R.string.sign_up_with_google)
        }
    }

    /** The signed-in account (null: sign-in failed, already told): saved here, and with her data uploaded to the cloud. */
    fun onSignedIn(user: UserData?) {
        if (user == null) return
        val nextPeriod = manager.getPeriodNotStartedDate()?.toString() ?: "noDateFound"
        runSuspendWork({ cycleViewModel.ensurePhaseDays() }) {
            cycleViewModel.syncUserSession(user, cycleViewModel.getUserSettings() ?: UserSession(), nextPeriod) { showAccount() }
        }
    }

    /** Signs out of the account and of this install; her data in the cloud stays for a later restore. */
    private fun logOut() {
        FirebaseHandler.firebaseAuth.signOut()
        ConsentHelper.getConsentManager(this).signOut()
        cycleViewModel.saveUserData(UserData())
        showAccount()
    }
}
