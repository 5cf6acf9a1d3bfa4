package com.base.architecture.io.ui.activity

import android.os.Bundle
import android.view.View
import app.databinding.SplashBindingBase
import app.logs.hide
import app.logs.showSnackbar
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.ui.fragments.main_fragments.TrackCycleHomeFragment

/**
 * The launcher. A user without a saved session is sent to the onboarding (PreferenceActivity);
 * a returning user gets the main screen, whose home page shows the current cycle.
 */
class MainActivity : Hilt_MainActivity<SplashBindingBase>() {

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppDatabase.getInstance(this).cycleDao().getUserSession() == null) {
            FirebaseHandler.startRequirePreferenceActivity(this)
            finish()
            return
        }
        hide(binding.splashAnim)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, TrackCycleHomeFragment())
                .commit()
        }
    }

    fun showSnackbar(view: View, msg: String) {
        showSnackbar(this, view, msg)
    }
}
