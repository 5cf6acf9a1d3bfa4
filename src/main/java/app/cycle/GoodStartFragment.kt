/*
 * Plays the closing onboarding animation once the page becomes visible, then moves the flow
 * forward. setMenuVisibility is the trigger, and it defers the start by 10 ms. The
 * animationStarted flag limits playback to once per created view, and onViewCreated clears it so a
 * recreated view plays again. Starting logs onboarding completion and analytics, plays the
 * animation, emits completion, hides the system bars and attaches an end listener. The listener
 * asks the view model to navigate forward.
 */
package app.cycle

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import app.databinding.LottieBinding
import app.logs.EventTracker
import app.logs.isNetworkAvailable
import app.logs.runDelayed
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventOnboardingNew

class GoodStartFragment : BaseHomeFragment<LottieBinding>() {

    override fun getLayoutId() = R.layout.fragment_good_start_girl
    override fun getScreenName() = "Good Start Girl Screen"

    /**
     * These flags are used only below API 30: the layout extends behind the bars, both bars are
     * hidden, and sticky immersive mode lets bars show briefly after a swipe and then hide again.
     */
    private val systemUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            try {
                // Only a visible page starts the animation; exceptions thrown while scheduling the
                // delayed call are swallowed.
                runDelayed(10L) { startDelayedAnimation() }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * This guard lets a repeated visibility callback neither replay the animation nor log the
     * events twice.
     */
    private var animationStarted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animationStarted = false
    }

    private fun startDelayedAnimation() {
        // When the fragment is detached, the method returns before setting the flag, so a later
        // visibility callback can still start the animation.
        val currentActivity = activity ?: return
        if (animationStarted) return
        animationStarted = true

        context?.let { logOnboardingCompleted(it) }
        context?.let { logAnalyticsEvents(it) }

        binding.animationView.playAnimation()
        // Completion is emitted as soon as playback starts, well before the animation ends.
        modeViewModel.emitComplete()
        hideSystemBars(currentActivity)

        // One listener is added per view, and it calls
        // onAnimationFinished when an animation ends.
        binding.animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Navigation happens only on a normal end; a cancelled animation leaves the user
                // on this screen.
                modeViewModel.emitNavigateForward()
            }
        })
    }

    private fun logOnboardingCompleted(myContext: Context) {
        // The arguments are a fixed screen identifier, the next destination, step number 14 and a
        // status.
        EventTracker.trackOnboardingCompleted("onboarding_screen_14", "paywall", 14, "completed", myContext)
    }

    private fun logAnalyticsEvents(myContext: Context) {
        myPostAnalyticEventOnboardingNew(myContext, "op_OBwelldone_src_shown")
        // The shown event is always followed by exactly one of the two connectivity events, chosen
        // by the current network check.
        if (isNetworkAvailable(myContext)) {
            myPostAnalyticEventOnboardingNew(myContext, "op_OBwelldone_src_internet_available")
        } else {
            myPostAnalyticEventOnboardingNew(myContext, "op_OBwelldone_src_internet_not_available")
        }
    }

    private fun hideSystemBars(currentActivity: Activity) {
        // With no window there are no bars to hide.
        val myWindow = currentActivity.window ?: return
        // API 30 and later hide the bars through WindowInsetsController; older versions fall back
        // to the deprecated window flags and system UI visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            myWindow.setDecorFitsSystemWindows(false)
            myWindow.insetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
        } else {
            @Suppress("DEPRECATION") run {
                myWindow.apply {
                    addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                    decorView.systemUiVisibility = systemUiFlags
                    statusBarColor = Color.TRANSPARENT
                }
            }
        }
    }
}
