package com.base.architecture.io.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.SignUpBinding
import app.entities.UserSession
import app.logs.runSuspendWork
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.FirebaseViewModel
import com.base.architecture.io.datalayer.firebase.GoogleSignInFlow
import com.base.architecture.io.datalayer.room_db.entity.UserData
import dagger.hilt.android.AndroidEntryPoint

/**
 * Sign-in before sharing a partner code (LinkPartnerFragment opens it when she is not signed in): once signed in,
 * the account is saved and this screen closes, back to the link screen whose Next then shares.
 */
@AndroidEntryPoint
class SignUpActivityPartner : Hilt_SignUpActivityPartner<SignUpBinding>() {

    private val firebaseViewModel: FirebaseViewModel by viewModels()
    private val cycleViewModel: app.cycle3.CycleViewModel by viewModels()

    private val signIn = GoogleSignInFlow(this, ::onSignedIn)

    override fun getLayoutId(): Int = R.layout.activity_sign_up

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener { finish() }
        binding.signUpWithGoogleLayout.setOnClickListener {
            signIn.start(firebaseViewModel.repo.googleSignInOptions)
        }
    }

    /** The signed-in account (null: sign-in failed, already told): saved here, and with her data uploaded to the cloud, then back to the link screen. */
    fun onSignedIn(user: UserData?) {
        if (user == null) return
        val nextPeriod = manager.getPeriodNotStartedDate()?.toString() ?: "noDateFound"
        runSuspendWork({ cycleViewModel.ensurePhaseDays() }) {
            cycleViewModel.syncUserSession(user, cycleViewModel.getUserSettings() ?: UserSession(), nextPeriod) { finish() }
        }
    }
}
