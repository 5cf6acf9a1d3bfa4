package com.base.architecture.io.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.SignUpBinding
import app.logs.runSuspendWork
import app.logs.startActivityOf
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.firebase.FirebaseViewModel
import com.base.architecture.io.datalayer.firebase.GoogleSignInFlow
import com.base.architecture.io.datalayer.room_db.entity.UserData
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate

/**
 * "Restore my data" (PartnerFragment's choice, opened by PreferenceActivity): sign in with Google, then the backed-up
 * preferences, period days and next-period date of that account are restored into this install and the main screen opens.
 * A sign-in that does not complete (cancelled, no account) leaves her here.
 */
@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity<SignUpBinding>() {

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

    /** The signed-in account (null: sign-in failed, already told): saved here and in the cloud, then its backup is restored. */
    fun onSignedIn(user: UserData?) {
        if (user == null) return
        binding.pbSignUp.visibility = android.view.View.VISIBLE
        cycleViewModel.saveUserData(user)
        FirebaseHandler.getUserSession(user) { session, _ ->
            runSuspendWork({
                FirebaseHandler.addUserData(user)
                if (session != null) cycleViewModel.trackSession(session)
                cycleViewModel.refreshPhaseDays()
                FirebaseHandler.getPeriodNotStarted(user)?.takeIf { it != "noDateFound" }
                    ?.let { manager.savePeriodNotStarted(LocalDate.parse(it), user) }
            }) {
                startActivityOf(this, MainActivity::class.java)
                finish()
            }
        }
    }
}
