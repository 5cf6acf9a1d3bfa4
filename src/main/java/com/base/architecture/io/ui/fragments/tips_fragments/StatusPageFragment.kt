/*
 * Runs a story page's timer across the fragment lifecycle. onViewCreated wires the views and sets
 * timerPending, and the next onResume starts the first countdown. onPause and a finger down both
 * stop it through the shared pressed flag. durationMillis keeps the time left, so lifting the
 * finger resumes from there, while returning to the page after onPause restarts the full 15 s.
 * onDestroyView cancels the timer.
 */
package com.base.architecture.io.ui.fragments.tips_fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.symptoms.StatusListener
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import com.base.architecture.io.ui.activity.StatusActivity

/**
 * One insight story page of StatusActivity, run like the breast status pages: a 15 s countdown
 * fills the progress bar (300 steps of 50 ms), holding the page pauses it, and at the end the host
 * moves on from [pageIndex]. Read more posts [readMoreAction]; back closes the screen.
 * The layout holds containerLayout, progressBar, back_button and read_more_button.
 */
abstract class StatusPageFragment : BaseHomeFragment<ViewDataBinding>() {

    abstract val pageIndex: Int
    abstract val colorRes: Int
    abstract val readMoreAction: String

    private var progressBar: ProgressBar? = null
    private var countDownTimer: CountDownTimer? = null
    private var pressed = false
    private var listener: StatusListener? = null
    private var timerPending = false
    /**
     * Time left in ms, written by each tick, so a restart counts down only what remains.
     */
    private var durationMillis: Long = 15000L

    private fun closeScreen() {
        activity?.finish()
        context?.let { myPostAnalyticEventGroup(it, "Home_Screen_Insights", "Back_Button") }
    }

    private fun pauseCountdown() {
        // pressed blocks tick updates and tells resume or reset that a timer was stopped, so a
        // second stop does nothing.
        if (!pressed) {
            pressed = true
            countDownTimer?.cancel()
        }
    }

    private fun resumeCountdown() {
        if (pressed) {
            pressed = false
            startCountdown()
        }
    }

    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(durationMillis, 50L) {
            override fun onTick(millisUntilFinished: Long) {
                if (!pressed) {
                    durationMillis = millisUntilFinished
                    // Elapsed time in 50 ms steps: with 9000 ms left, (15000 - 9000) / 50 = 120 of
                    // the bar's 300.
                    progressBar?.progress = ((15000 - durationMillis) / 50).toInt()
                }
            }

            override fun onFinish() {
                // Fires only if no cancel came first; nothing moves when the context is not a
                // StatusListener.
                listener?.navigateToPage(pageIndex)
            }
        }.start()
    }

    private fun resetCountdown() {
        // Acts only after a stop; onPause always sets pressed, so coming back to the page restarts
        // the full 15 s over an emptied bar.
        if (pressed) {
            pressed = false
            durationMillis = 15000L
            startCountdown()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        context?.let { activity?.window?.statusBarColor = ContextCompat.getColor(it, R.color.white) }
        // Cancelled so a finishing timer can't ask the host to change pages once the view is gone.
        countDownTimer?.cancel()
        timerPending = false
    }

    override fun onPause() {
        super.onPause()
        pauseCountdown()
        progressBar?.progress = 0
    }

    override fun onResume() {
        super.onResume()
        val host = activity
        // The status bar takes the page colour only while the host's pager is visible.
        if (host is StatusActivity && host.viewPager?.visibility == View.VISIBLE) {
            host.window.statusBarColor = ContextCompat.getColor(host, colorRes)
        }
        resetCountdown()
        // True only on the first resume after onViewCreated, when pressed is still false and
        // resetCountdown started nothing; the cancel keeps a single timer running.
        if (timerPending) {
            countDownTimer?.cancel()
            startCountdown()
            timerPending = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progressBar)
        progressBar?.progress = 0
        progressBar?.max = 300
        view.findViewById<View>(R.id.back_button)?.setOnClickListener { closeScreen() }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })
        context?.let {
            view.findViewById<View>(R.id.containerLayout)?.setBackgroundColor(ContextCompat.getColor(it, colorRes))
        }
        timerPending = true
        view.findViewById<View>(R.id.read_more_button)?.setOnClickListener {
            context?.let { myPostAnalyticEventGroup(it, "Home_Screen_Insights", "Read_More") }
            chatViewModel.navigationAction.postValue(readMoreAction)
        }
        listener = context as? StatusListener
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> pauseCountdown()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    resumeCountdown()
                    view.performClick()
                }
            }
            // Returning true consumes every touch so the hold sees its UP or CANCEL, and the
            // release is still passed on as a click.
            true
        }
    }
}
