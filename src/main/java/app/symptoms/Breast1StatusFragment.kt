/*
 * Runs a timed screen: a progress bar fills over 15 seconds, and when the countdown ends the host
 * StatusListener is asked to change page. Holding a finger on the view pauses the timer, and
 * releasing it resumes from the time left. Going through onPause and then onResume restarts the
 * full 15 seconds. onViewCreated does not start the first countdown; it only sets timerPending,
 * which onResume acts on. The timer, the touch handler and the lifecycle callbacks all read and
 * write pressed and durationMillis.
 */
package app.symptoms

import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import app.databinding.BaseArticleBinding
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import com.base.architecture.io.ui.activity.StatusActivity

class Breast1StatusFragment : BaseHomeFragment<BaseArticleBinding>() {

    private var progressBar: ProgressBar? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * True while the countdown is halted by a held touch or by onPause; resumeCountdown and
     * resetCountdown do nothing unless it is true.
     */
    private var pressed = false
    private var touchY = 0f

    private var listener: StatusListener? = null
    /**
     * Set in onViewCreated and cleared by onResume or onDestroyView, so a created view starts its
     * countdown once rather than on every resume.
     */
    private var timerPending = false

    /**
     * Holds the remaining time, not the total: onTick overwrites it so a resumed timer continues
     * where it stopped, and only resetCountdown puts it back to 15000.
     */
    private var durationMillis: Long = 15000L

    override fun getLayoutId(): Int {
        return R.layout.fragment_breast1_status
    }

    override fun getScreenName(): String {
        return "symptoms of ovulation Status"
    }

    /**
     * Shared by the back button and the system back callback, so both paths finish the activity
     * and log the same event.
     */
    private fun closeScreen() {
        activity?.finish()
        context?.let { myPostAnalyticEventGroup(it,"Home_Screen_Insights", "Back_Button") }
    }

    /**
     * The pressed guard makes repeated calls harmless: the timer is cancelled once and
     * durationMillis keeps its last ticked value.
     */
    fun pauseCountdown() {
        if (!pressed) {
            pressed = true
            countDownTimer?.cancel()
        }
    }

    /**
     * The new timer counts down from the remaining durationMillis; with 9000 ms left, the bar
     * restarts at (15000 - 9000) / 50 = 120 of 300.
     */
    fun resumeCountdown() {
        if (pressed) {
            pressed = false
            startCountdown()
        }
    }

    fun applyBackground() {
        val currentBinding = binding
        context?.let {
            currentBinding.containerLayout.setBackgroundColor(ContextCompat.getColor(it, R.color.breast1_color))
        }
    }

    fun startCountdown() {
        // 15 s countdown shown as 300 progress steps of 50 ms each
        countDownTimer = object : CountDownTimer(durationMillis, 50L) {
            override fun onTick(millisUntilFinished: Long) {
                // Ticks are ignored while paused, so neither the bar nor the remaining time moves
                // during a hold.
                if (!pressed) {
                    durationMillis = millisUntilFinished
                    val displayedProgress = (15000 - durationMillis) / 50
                    progressBar?.progress = displayedProgress.toInt()
                }
            }
            override fun onFinish() {
                // With no listener, the countdown ends without moving to page 7.
                listener?.navigateToPage(6)
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val window = activity?.window
        context?.let {
            window?.statusBarColor = ContextCompat.getColor(it, R.color.white)
        }
        // Cancelling here stops onFinish from asking for a page change after the view is gone.
        countDownTimer?.cancel()
        timerPending = false
    }

    override fun onPause() {
        super.onPause()
        pauseCountdown()
        // Only the bar is cleared; durationMillis still holds the time left, but resetCountdown in
        // onResume sets it back to 15000.
        progressBar?.progress = 0
    }

    override fun onResume() {
        super.onResume()
        val window = activity?.window
        // The status bar takes this screen's colour only when the host is StatusActivity and its
        // ViewPager is visible; onDestroyView sets it back to white.
        if (activity is StatusActivity) {
            val vp = (activity as StatusActivity).viewPager
            if (vp?.visibility == View.VISIBLE) {
                context?.let { ctx ->
                    window?.statusBarColor = ContextCompat.getColor(ctx, R.color.breast1_color)
                }
            }
        }
        // Read before resetCountdown clears pressed: after a pause, resetCountdown has already
        // started a timer, so the pending branch must not start a second one.
        val wasPressed = pressed
        resetCountdown()
        if (timerPending) {
            if (!wasPressed) startCountdown()
            timerPending = false
        }
    }

    /**
     * Restarts from the full 15 seconds, but only after a pause; a screen that was never paused is
     * left alone.
     */
    fun resetCountdown() {
        if (pressed) {
            pressed = false
            durationMillis = 15000L
            startCountdown()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = binding.progressBar
        progressBar?.progress = 0
        // 300 equals 15000 ms divided by the 50 ms tick interval.
        progressBar?.max = 300

        binding.backButton.setOnClickListener {
            closeScreen()
        }

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed together with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)

        applyBackground()
        timerPending = true

        binding.readMoreButton.setOnClickListener {
            context?.let { myPostAnalyticEventGroup(it,"Home_Screen_Insights","Read_More") }
            // Logs the tap, then posts the action name to chatViewModel.navigationAction for its
            // observers.
            chatViewModel.navigationAction.postValue("actionFragmentBreast1Fragment")
        }

        // Null when the host context does not implement StatusListener; onFinish then does
        // nothing.
        listener = context as? StatusListener

        // Holding the screen pauses the countdown, releasing it resumes
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchY = event.y
                    pauseCountdown()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    resumeCountdown()
                    // Calling performClick on release lets click handling and accessibility still
                    // see a tap.
                    view.performClick()
                }
            }
            // Returning true consumes ACTION_DOWN, which a view must do to receive the matching
            // ACTION_UP or ACTION_CANCEL.
            true
        }
    }
}
