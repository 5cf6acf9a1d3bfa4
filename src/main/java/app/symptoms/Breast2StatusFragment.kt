/*
 * Shows a 15-second progress countdown and, when it ends, asks the host StatusListener to move to
 * page 7. A touch held on the view stops the timer; releasing it continues from the remaining
 * time. After onPause and onResume, the countdown starts again from zero. The first timer is
 * started by onResume, driven by a timerPending flag that onViewCreated sets. The lifecycle
 * callbacks, the touch listener and the running CountDownTimer share pressed and durationMillis.
 */
package app.symptoms

import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import app.databinding.LoadingPanelBinding
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import com.base.architecture.io.ui.activity.StatusActivity

class Breast2StatusFragment : BaseHomeFragment<LoadingPanelBinding>() {

    private var progressBar: ProgressBar? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Marks a halted countdown, whether by touch or by onPause; pause acts only when it is false,
     * and resume or reset only when it is true.
     */
    private var pressed = false
    private var touchY = 0f

    private var listener: StatusListener? = null
    /**
     * Lets the first onResume after onViewCreated start the timer, then is cleared so later
     * resumes rely on resetCountdown.
     */
    private var timerPending = false

    /**
     * Counts down toward zero as ticks arrive; a fresh 15000 is restored only by resetCountdown.
     */
    private var durationMillis: Long = 15000L

    override fun getLayoutId(): Int {
        return R.layout.fragment_breast2_status
    }

    override fun getScreenName(): String {
        return "symptoms of ovulation Status"
    }

    private fun closeScreen() {
        activity?.finish()
        // Finishes the activity and logs an analytics event; both back paths call it.
        context?.let { myPostAnalyticEventGroup(it,"Back_Button","HomeScreenInsights") }
    }

    private fun pauseCountdown() {
        if (!pressed) {
            pressed = true
            countDownTimer?.cancel()
        }
    }

    /**
     * Continues from the stored remaining time; for example, a release with 6000 ms left shows
     * (15000 - 6000) / 50 = 180 of 300.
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
            currentBinding.contentLayout.setBackgroundColor(ContextCompat.getColor(it, R.color.breast2_color))
        }
    }

    private fun startCountdown() {
        // Cancelling the previous timer first means any call replaces the running countdown, so
        // two timers never tick together.
        countDownTimer?.cancel()
        // 15 s countdown shown as 300 progress steps of 50 ms each
        countDownTimer = object : CountDownTimer(durationMillis, 50L) {
            override fun onTick(millisUntilFinished: Long) {
                // While paused, incoming ticks leave durationMillis and the bar untouched.
                if (!pressed) {
                    durationMillis = millisUntilFinished
                    val displayedProgress = (15000 - durationMillis) / 50
                    progressBar?.progress = displayedProgress.toInt()
                }
            }
            override fun onFinish() {
                // Nothing happens here when listener is null.
                listener?.navigateToPage(7)
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val window = activity?.window
        context?.let {
            window?.statusBarColor = ContextCompat.getColor(it, R.color.white)
        }
        // Stops the timer so it cannot fire onFinish against a destroyed view.
        countDownTimer?.cancel()
        timerPending = false
    }

    override fun onPause() {
        super.onPause()
        pauseCountdown()
        // The bar is reset for display only; the real restart to 15000 happens in resetCountdown
        // during onResume.
        progressBar?.progress = 0
    }

    override fun onResume() {
        super.onResume()
        val window = activity?.window
        // Colours the status bar only when hosted by StatusActivity with a visible ViewPager;
        // onDestroyView restores white.
        if (activity is StatusActivity) {
            val vp = (activity as StatusActivity).viewPager
            if (vp?.visibility == View.VISIBLE) {
                context?.let { ctx ->
                    window?.statusBarColor = ContextCompat.getColor(ctx, R.color.breast2_color)
                }
            }
        }
        // After a pause this has already started a timer; the pending branch below then replaces
        // it, because startCountdown cancels the old one.
        resetCountdown()
        if (timerPending) {
            startCountdown()
            timerPending = false
        }
    }

    /**
     * A full restart is needed only when something paused the countdown; otherwise the running
     * timer is kept.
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
        // 300 steps of 50 ms cover the 15000 ms duration.
        progressBar?.max = 300

        binding.backButton.setOnClickListener {
            closeScreen()
        }

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        }
        // Registered with viewLifecycleOwner, so it is dropped when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)

        applyBackground()
        timerPending = true

        binding.readMoreButton.setOnClickListener {
            context?.let { myPostAnalyticEventGroup(it,"Home_Screen_Insights","Read_More") }
            // Records the tap and posts this screen's action name to
            // chatViewModel.navigationAction.
            chatViewModel.navigationAction.postValue("actionFragmentBreast2Fragment")
        }

        // Resolves to null if the host context does not implement StatusListener.
        listener = context as? StatusListener

        // Holding the screen pauses the countdown, releasing it resumes
        view.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        touchY = event.y
                        pauseCountdown()
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        resumeCountdown()
                        // Reports a click on release so accessibility and click handling still
                        // register a tap.
                        view.performClick()
                    }
                }
                // Consuming every event, including ACTION_DOWN, keeps the release events coming to
                // this listener.
                return true
            }
        })
    }
}
