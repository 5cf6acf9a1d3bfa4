/*
 * Drives a 15-second timed page: the progress bar advances with each tick, and at the end the host
 * StatusListener is told to show page 8. Pressing and holding the view suspends the timer; lifting
 * the finger starts a new timer from the time left. Returning after onPause restarts the countdown
 * at the full 15 seconds. onViewCreated only arms timerPending, and onResume starts the first
 * timer. pressed and durationMillis are the state shared by the timer, the touch code and the
 * lifecycle methods.
 */
package app.symptoms

import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import app.databinding.ProgressLayoutBinding
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import com.base.architecture.io.ui.activity.StatusActivity

class Breast3StatusFragment : BaseHomeFragment<ProgressLayoutBinding>() {

    private var progressBar: ProgressBar? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set by pauseCountdown and cleared by resumeCountdown or resetCountdown; ticks are skipped
     * while it is true.
     */
    private var pressed = false
    private var touchY = 0f

    private var listener: StatusListener? = null
    /**
     * Armed in onViewCreated and cleared once onResume has started the first timer, or when the
     * view is destroyed.
     */
    private var timerPending = false

    /**
     * Remaining milliseconds, refreshed on each tick so a resume picks up where the pause
     * happened.
     */
    private var durationMillis: Long = 15000L

    override fun getLayoutId(): Int {
        return R.layout.fragment_breast3_status
    }

    override fun getScreenName(): String {
        return "symptoms of ovulation Status"
    }

    /**
     * Both the back button and the system back callback end here, so each finishes the activity
     * and logs one event.
     */
    private fun closeScreen() {
        activity?.finish()
        context?.let { myPostAnalyticEventGroup(it,"Home_Screen_Insights","Back_Button") }
    }

    /**
     * Repeated pauses cancel only once and leave the remaining time as it was.
     */
    private fun pauseCountdown() {
        if (!pressed) {
            pressed = true
            countDownTimer?.cancel()
        }
    }

    /**
     * With 12000 ms left, the new timer starts the bar at (15000 - 12000) / 50 = 60 of 300.
     */
    private fun resumeCountdown() {
        if (pressed) {
            pressed = false
            startCountdown()
        }
    }

    private fun applyBackground() {
        val currentBinding = binding
        context?.let {
            currentBinding.contentLayout.setBackgroundColor(ContextCompat.getColor(it, R.color.breast3_color))
        }
    }

    /**
     * The previous timer is not cancelled here, so callers that may already have one running
     * cancel it first, as onResume does.
     */
    private fun startCountdown() {
        // 15 s countdown shown as 300 progress steps of 50 ms each
        countDownTimer = object : CountDownTimer(durationMillis, 50L) {
            override fun onTick(millisUntilFinished: Long) {
                // Paused ticks change neither the stored time nor the bar.
                if (!pressed) {
                    durationMillis = millisUntilFinished
                    val displayedProgress = (15000 - durationMillis) / 50
                    progressBar?.progress = displayedProgress.toInt()
                }
            }
            override fun onFinish() {
                listener?.navigateToPage(8)
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val window = activity?.window
        context?.let {
            window?.statusBarColor = ContextCompat.getColor(it, R.color.white)
        }
        // Prevents onFinish from requesting a page after the view is destroyed.
        countDownTimer?.cancel()
        timerPending = false
    }

    override fun onPause() {
        super.onPause()
        pauseCountdown()
        // Clears only the bar; onResume then restarts the countdown from 15000 through
        // resetCountdown.
        progressBar?.progress = 0
    }

    override fun onResume() {
        super.onResume()
        val window = activity?.window
        // The status bar takes this screen's colour only under StatusActivity with a visible
        // ViewPager, and goes back to white in onDestroyView.
        if (activity is StatusActivity) {
            val vp = (activity as StatusActivity).viewPager
            if (vp?.visibility == View.VISIBLE) {
                context?.let { ctx ->
                    window?.statusBarColor = ContextCompat.getColor(ctx, R.color.breast3_color)
                }
            }
        }
        resetCountdown()
        if (timerPending) {
            // Stops any timer that resetCountdown may just have started, so that only one
            // countdown runs.
            countDownTimer?.cancel()
            startCountdown()
            timerPending = false
        }
    }

    /**
     * Restarts at the full 15 seconds, but only if the countdown was paused; otherwise it does
     * nothing.
     */
    private fun resetCountdown() {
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
        // 15000 ms divided by 50 ms ticks gives 300 steps.
        progressBar?.max = 300

        binding.backButton.setOnClickListener {
            closeScreen()
        }

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        }
        // Tied to the view lifecycle, so the callback goes away with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)

        applyBackground()
        timerPending = true

        binding.readMoreButton.setOnClickListener {
            context?.let { myPostAnalyticEventGroup(it,"Home_Screen_Insights","Read_More") }
            // Logs the tap and posts the action name to chatViewModel.navigationAction.
            chatViewModel.navigationAction.postValue("actionFragmentBreast3Fragment")
        }

        // Null unless the host context implements StatusListener, in which case onFinish does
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
                    // performClick on release keeps click and accessibility handling aware of the
                    // tap.
                    view.performClick()
                }
            }
            // Consuming ACTION_DOWN keeps ACTION_UP and ACTION_CANCEL coming to this listener.
            true
        }
    }
}
