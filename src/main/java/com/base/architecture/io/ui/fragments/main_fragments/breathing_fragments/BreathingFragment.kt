/*
 * Drives a timed breathing exercise screen whose session length and hold length come from stored
 * preferences. Play starts a session countdown, whose ticks and end come back through onTick and
 * onFinish. It also starts an Android CountDownTimer whose one-second ticks map elapsed seconds
 * onto a repeating inhale, hold and exhale cycle, switching animations, audio and the hold
 * countdown when the phase changes. Pausing, navigating away and onPause all go through
 * stopBreathing, which keeps remainingMillis so the next start continues where it left off, while
 * resetState clears it and rebuilds the timers. The phase flags and phaseLabel are shared between
 * the tick code, startBreathing, stopBreathing and the view setup, and a non-zero remainingMillis
 * marks a session in progress for the reset and back confirmations.
 */
package com.base.architecture.io.ui.fragments.main_fragments.breathing_fragments

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.dialog.BreathingFinishDialog
import app.dialog.TwoButtonDialog
import app.databinding.BreathingBinding
import app.databinding.MainBinding
import app.logs.AppConfig
import app.logs.CountdownTimer
import app.logs.ResumableCountdown
import app.logs.formatMinutes
import app.logs.fromPercentEighteenHundred
import app.logs.hide
import app.logs.hideInvisible
import app.logs.logMessage
import app.logs.setClickAction
import app.logs.show
import app.logs.showToastMessage
import app.logs.toSecondsFromPercent
import app.logs.vibrate
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import com.base.architecture.io.ui.activity.MainActivity
import kotlinx.coroutines.launch
import app.logging.Logger
import app.enums.Goal
import java.util.Locale

/**
 * Implements both timer listener interfaces itself, so breathingTimer and holdTimer report their
 * ticks and ends straight to the callback methods at the bottom of this class.
 */
class BreathingFragment : BaseHomeFragment<BreathingBinding>(), CountdownTimer.TickListener,ResumableCountdown.TickListener {

    override fun getLayoutId(): Int = R.layout.fragment_breathing
    override fun getScreenName(): String = "Breathing Screen"

    /**
     * Raw preference value; every use converts it with toSecondsFromPercent to get the hold length
     * in seconds, both for the phase cycle and for ResumableCountdown.
     */
    private var holdTime: Int = 0
    /**
     * Raw preference value converted with fromPercentEighteenHundred into the session length in
     * seconds; a value of 0 makes togglePlayPause show a toast instead of starting.
     */
    private var intensity: Float = 0f
    private var backgroundMusic: Boolean = false
    private var vibration: Boolean = false
    /**
     * Selects the cycle in startBreathing: 0 is inhale, hold, exhale, and 1 adds a second hold
     * after the exhale.
     */
    private var breathingPattern: Int = 0
    /**
     * Session countdown that reports to this fragment's onTick and onFinish; setupInitialState and
     * resetState rebuild it from the current intensity.
     */
    private var breathingTimer: CountdownTimer?=null
    /**
     * Hold countdown that reports to onHoldTick and onHoldFinish; each hold tick starts and
     * resumes it, and onHoldFinish replaces it after each hold ends.
     */
    private var holdTimer: ResumableCountdown?=null

    /**
     * Only created in setupInitialState when backgroundMusic is on; each phase change resets it
     * and loads a new raw audio resource.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True between startBreathing and stopBreathing or resetState; decides whether the play/pause
     * button pauses or starts.
     */
    private var running = false
    private var countDownTimer: CountDownTimer? = null
    /**
     * Set while the phase CountDownTimer runs, and cleared by stopBreathing, resetState and both
     * onFinish paths.
     */
    private var timerActive = false

    /**
     * Milliseconds left in the session, where 0 means no session is in progress. A non-zero value
     * makes startBreathing resume from this point, makes setupInitialState show the reset button,
     * and makes reset and back ask for confirmation.
     */
    var remainingMillis: Long = 0L
    /**
     * Each phase tick sets exactly one of these three flags and clears the other two;
     * startBreathing and stopBreathing read them to pick which animation view to resume or pause.
     */
    var isHoldPhase = false
    var isInhalePhase = false
    var isExhalePhase = false

    /**
     * Lets the first startBreathing skip resuming music and animation, because on a fresh session
     * the phase ticks start them.
     */
    private var isFirstStart: Boolean = true

    /**
     * setupInitialState runs first so that the animations, timers and texts are in place before
     * any click or back press can act on them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.tag("BREATHING_FRAGMENT").debug("onCreate")

        setupInitialState()
        setupClickListeners()
        setupBackHandler()
    }

    /**
     * Picks the animation set by goal, then restores state in one of three ways. It starts fresh
     * after returning from settings, or fresh on a normal entry. When AppConfig.isReviewEnabled()
     * is true, it keeps the values this fragment instance still holds in its fields and redraws
     * the screen from them.
     */
    private fun setupInitialState() {
        if (modeViewModel.selectedGoal == Goal.TRACK_PREGNANCY) {
            binding.breathingAnimExhale.setAnimation(R.raw.exhale_new_pregnancy)
            binding.breathingAnimInhale.setAnimation(R.raw.inhale_new_pregnancy)
        } else {
            binding.breathingAnimExhale.setAnimation(R.raw.exhale_new)
            binding.breathingAnimInhale.setAnimation(R.raw.inhale_new)
        }
        // Static flag set by the settings screen; clearing it first makes the reload-and-reset
        // apply only to the first view creation after returning from settings.
        if (BreathingSettingsFragment.cameFromSettings) {

            BreathingSettingsFragment.cameFromSettings = false
            loadPreferences()
            resetState()
            binding.breathingAnimInhale.setMinAndMaxProgress(0f, 1f)

        } else if (!AppConfig.isReviewEnabled()) {

            // Builds both timers from freshly loaded preferences. remainingMillis is left
            // untouched, but the time text shows the full session length and the reset button is
            // hidden.
            loadPreferences()
            Logger.tag("BREATHING_FRAGMENT").debug("isNot came From Setting")
            breathingTimer = CountdownTimer(intensity.fromPercentEighteenHundred().toLong(), 1000L, this)
            holdTimer = ResumableCountdown(holdTime.toSecondsFromPercent(),1000L,this)

            showInitialTime()
            binding.resetBreathing.hide()
        }

        else {


            // Preferences are not reloaded on this path, so the fields keep the values from when
            // this instance last had a view, and phaseLabel restores the phase text.
            binding.breathingPhaseTv.text = phaseLabel



            // Shows the paused time left and offers reset; for example, 95000 ms passes 95 seconds
            // to formatMinutes. With nothing left, it shows the full session length instead.
            if (remainingMillis!= 0L) {
                binding.breathingTimeTv.text = (remainingMillis / 1000).formatMinutes()
                binding.resetBreathing.show()
            } else {
                showInitialTime()
                binding.resetBreathing.hide()
            }

        }

        // The player starts on the audio that matches the phase text set above; any other text,
        // including the empty label that resetState leaves, falls through to the inhale audio.
        context?.let {
            if (backgroundMusic) {
                mediaPlayer = if (binding.breathingPhaseTv.text == getStringOrEmpty(R.string.hold)) {
                    MediaPlayer.create(it, R.raw.holdmusic)
                } else if (binding.breathingPhaseTv.text == getStringOrEmpty(R.string.exhale)) {
                    MediaPlayer.create(it, R.raw.breakoutaudio)
                } else {
                    MediaPlayer.create(it, R.raw.breathinaudio)
                }
            }
        }
    }

    /**
     * Set to true by onHoldFinish when the hold countdown ends.
     */
    var holdFinished : Boolean = true
    /**
     * Every navigation handler calls prepareForNavigation before navigate, so the timers stop and
     * the button shows its play icon before this view goes away.
     */
    private fun setupClickListeners() {
        binding.settingsButton.setOnClickListener {
            context?.let { it1 -> myPostAnalyticEventGroup(it1,"Breathing_Screen","Breathing_Settings") }
            prepareForNavigation()
            findNavController().navigate(R.id.action_breathingFragment_to_breathingSettingsFragment)
        }
        binding.backButton.setOnClickListener {
            context?.let { it1 -> myPostAnalyticEventGroup(it1,"Breathing_Screen","Back_Button") }
            navigateBack()
        }
        binding.playPauseBreathing.setClickAction {
            context?.let { it1 -> myPostAnalyticEventGroup(it1,"Breathing_Screen","Play/Pause") }
            // togglePlayPause is launched in lifecycleScope, so it runs on the main thread and
            // does not run once the lifecycle is destroyed.
            lifecycleScope.launch {
                togglePlayPause()
            }
        }
        binding.patternButton.setOnClickListener {
            context?.let { it1 -> myPostAnalyticEventGroup(it1,"Breathing_Screen","Breathing_Pattern") }
            prepareForNavigation()
            findNavController().navigate(R.id.action_breathingFragment_to_breathingPatternFragment)
        }
        binding.resetBreathing.setOnClickListener {
            // Only a session in progress can be reset. Stopping first pauses it while the dialog
            // is open; the cancel choice leaves it paused with remainingMillis intact, so play
            // resumes it.
            if (remainingMillis != 0L) {
                stopBreathing()
                context?.let { it1 ->
                    TwoButtonDialog(
                        it1,
                        getString(R.string.exit_breathing),
                        getString(R.string.yes),
                        getString(R.string.cancel)
                    ).apply {
                        // The primary callback logs the cancel event and only dismisses the
                        // dialog.
                        setPrimaryCallback {
                            this@BreathingFragment.context?.let { it1 -> myPostAnalyticEventGroup(it1,"Breathing_Screen","Breathing_Reset_Cancel") }
                            this.dismiss()
                        }
                        // Resets with byForce = true, so the timer is rebuilt from the current
                        // intensity regardless of AppConfig.isAnalyticsEnabled().
                        setSecondaryCallback {
                            this@BreathingFragment.context?.let { it1 -> myPostAnalyticEventGroup(it1,"Breathing_Screen","Breathing_Reset") }

                            this.dismiss()
                            stopBreathing()
                            resetState(true)
                        }
                    }.show()
                }
            }
        }
        binding.guideButton.setOnClickListener {
            context?.let { it1 -> myPostAnalyticEventGroup(it1,"Breathing_Screen","Breathing_Guide") }
            prepareForNavigation()
            findNavController().navigate(R.id.action_breathingFragment_to_breathingGuideFragment)
        }
    }

    /**
     * Swaps in the play icon and stops all timers, audio and animation before navigation;
     * remainingMillis is kept, so a later start resumes the session.
     */
    private fun prepareForNavigation() {
        binding.playPauseBreathing.setImageResource(R.drawable.start_breathing_btn)
        stopBreathing()
    }

    private fun togglePlayPause() {

        if (running) {
            stopBreathing()
        } else {
            // With intensity 0 nothing starts, and a toast asks the user to set a breathing time.
            if (intensity != 0f) {
                startBreathing()
            }else{
                activity?.let { it.showToastMessage(getStringOrEmpty(R.string.set_breathing_time)) }
            }

        }
    }

    /**
     * Starts the session countdown, then builds a phase CountDownTimer for the selected pattern
     * that runs from remainingMillis, so after a pause the cycle picks up at the same position.
     */
    private fun startBreathing() {

        breathingTimer?.start()


        running = true
        binding.playPauseBreathing.setImageResource(R.drawable.pause_breathing_btn)
        binding.resetBreathing.show()
        // On the first start the phase ticks start the animation and audio. On later starts the
        // current phase is resumed here; in a hold phase neither animation is resumed, which
        // leaves the inhale view paused at full progress.
        if (isFirstStart) {
            isFirstStart = false
        } else {
            if (backgroundMusic) {
                mediaPlayer?.start()
            }

            if (!isHoldPhase) if (isInhalePhase) {
                binding.breathingAnimInhale.show()
                binding.breathingAnimExhale.hideInvisible()
                binding.breathingAnimInhale.resumeAnimation()
            } else {
                binding.breathingAnimExhale.show()
                binding.breathingAnimInhale.hideInvisible()
                binding.breathingAnimExhale.resumeAnimation()
            }
        }

        // Both values are in seconds: holdDuration feeds the cycle length, and totalSeconds maps
        // the remaining time back to elapsed time.
        val holdDuration = holdTime.toSecondsFromPercent()


        val totalSeconds = intensity.fromPercentEighteenHundred().toLong()

        // Pattern values other than 0 and 1 start no session timer
        when (breathingPattern) {
            0 -> {
                // Inhale, hold, exhale
                timerActive = true
                // Zero means a fresh session of totalSeconds; any other value continues the timer
                // from the paused remainder.
                if (remainingMillis == 0L) remainingMillis = totalSeconds * 1000

                countDownTimer = object : CountDownTimer(remainingMillis, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        remainingMillis = millisUntilFinished
                        // Seconds are truncated. With totalSeconds 60 and 52400 ms left, seconds
                        // is 52 and currentSecond is 8.
                        val seconds = (millisUntilFinished / 1000).toInt()
                        val currentSecond = totalSeconds - seconds // Reverse the timer to track progress

                        val inhaleDuration = 7
                        val holdAfterInhaleDuration = holdDuration
                        val exhaleDuration = 7
                        // If holdDuration is 4, the cycle is 18 seconds, and currentSecond % 18
                        // maps 0–6 to inhale, 7–10 to hold and 11–17 to exhale. So currentSecond 8
                        // lands in hold, and 25 does too, because 25 % 18 = 7.
                        val cycleDuration = inhaleDuration + holdAfterInhaleDuration + exhaleDuration

                        when (currentSecond % cycleDuration) {
                            in 0 until inhaleDuration -> {
                                // INHALE phase starts
                                if (phaseLabel != getStringOrEmpty(R.string.inhale)) {
                                    // The code inside the phaseLabel check runs once per phase
                                    // change. The label, vibration and hold-view updates after
                                    // that check repeat on every tick of the phase.
                                    binding.breathingAnimInhale.setMinAndMaxProgress(0f, 1f)
                                    binding.breathingAnimInhale.playAnimation()
                                    binding.breathingAnimInhale.show()
                                    binding.breathingAnimExhale.hideInvisible()
                                    if (backgroundMusic) {
                                        // reset returns the player to its idle state so
                                        // setDataSource can load the new phase audio; prepare then
                                        // loads it synchronously on the main thread before start.
                                        mediaPlayer?.reset()
                                        context?.let {
                                            mediaPlayer?.setDataSource(
                                                it,
                                                Uri.parse("android.resource://${context?.packageName}/raw/breathinaudio")
                                            )
                                        }
                                        mediaPlayer?.prepare()
                                        mediaPlayer?.start()
                                    }
                                }
                                binding.breathingPhaseTv.text = getStringOrEmpty(R.string.inhale)
                                phaseLabel = getStringOrEmpty(R.string.inhale)
                                lastPhaseLabel = ""

                                // Inhale ticks pass the vibration preference, while every other
                                // phase passes false.
                                context?.let { it.vibrate(vibration) }
                                binding.holdTimeTv.hideInvisible()
                                isHoldPhase = false
                                isInhalePhase = true
                                isExhalePhase = false
                            }

                            in inhaleDuration until (inhaleDuration + holdAfterInhaleDuration) -> {
                                // HOLD phase after inhalation starts
                                if (phaseLabel != getStringOrEmpty(R.string.hold)) {
                                    binding.breathingAnimInhale.show()
                                    binding.breathingAnimExhale.hideInvisible()
                                    // The inhale view is frozen at full progress, so the hold
                                    // shows the fully inhaled state.
                                    binding.breathingAnimInhale.progress = 1f
                                    binding.breathingAnimInhale.pauseAnimation()
                                    if (backgroundMusic) {
                                        mediaPlayer?.reset()
                                        context?.let {
                                            mediaPlayer?.setDataSource(
                                                it,
                                                Uri.parse("android.resource://${context?.packageName}/raw/holdmusic")
                                            )
                                        }
                                        mediaPlayer?.prepare()
                                        mediaPlayer?.start()
                                    }
                                }
                                binding.breathingPhaseTv.text = getStringOrEmpty(R.string.hold)
                                phaseLabel = getStringOrEmpty(R.string.hold)
                                lastPhaseLabel = getStringOrEmpty(R.string.hold)
                                context?.let { it.vibrate(false) }
                                // Both calls are made on every hold tick, not only on entry; once
                                // the hold countdown ends, onHoldFinish replaces holdTimer.
                                holdTimer?.start()
                                holdTimer?.resume()
                                binding.holdTimeTv.show()
                                isHoldPhase = true
                                isInhalePhase = false
                                isExhalePhase = false
                            }

                            else -> {
                                // EXHALE phase starts
                                if (phaseLabel != getStringOrEmpty(R.string.exhale)) {
                                    binding.breathingAnimInhale.hideInvisible()
                                    binding.breathingAnimExhale.show()
                                    binding.breathingAnimExhale.playAnimation()
                                    if (backgroundMusic) {
                                        mediaPlayer?.reset()
                                        context?.let {
                                            mediaPlayer?.setDataSource(
                                                it,
                                                Uri.parse("android.resource://${context?.packageName}/raw/breakoutaudio")
                                            )
                                        }
                                        mediaPlayer?.prepare()
                                        mediaPlayer?.start()
                                    }
                                }
                                binding.breathingPhaseTv.text = getStringOrEmpty(R.string.exhale)
                                phaseLabel = getStringOrEmpty(R.string.exhale)
                                lastPhaseLabel = ""
                                context?.let { it.vibrate(false) }
                                binding.holdTimeTv.hideInvisible()
                                isHoldPhase = false
                                isInhalePhase = false
                                isExhalePhase = true
                            }
                        }
                    }

                    // Clears progress so the next start begins a fresh session; the reset and
                    // finish dialog come from this fragment's listener onFinish, not from here.
                    override fun onFinish() {
                        timerActive = false
                        remainingMillis = 0L
                    }
                }
                countDownTimer?.start()
            }

            1 -> {
                // Inhale, hold, exhale, hold
                timerActive = true
                if (remainingMillis == 0L) remainingMillis = totalSeconds * 1000

                countDownTimer = object : CountDownTimer(remainingMillis, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        remainingMillis = millisUntilFinished
                        val seconds = (millisUntilFinished / 1000).toInt()
                        val currentSecond = totalSeconds - seconds // Reverse the timer to track progress

                        val inhaleDuration = 7
                        val holdAfterInhaleDuration = holdDuration
                        val exhaleDuration = 7
                        val holdAfterExhaleDuration = holdDuration
                        // If holdDuration is 4, the cycle is 22 seconds: 0–6 inhale, 7–10 hold,
                        // 11–17 exhale and 18–21 second hold. For example, currentSecond 40 gives
                        // 40 % 22 = 18, which is the hold after the exhale.
                        val cycleDuration = inhaleDuration + holdAfterInhaleDuration + exhaleDuration + holdAfterExhaleDuration

                        when (currentSecond % cycleDuration) {
                            in 0 until inhaleDuration -> {
                                // INHALE phase starts
                                if (phaseLabel != getStringOrEmpty(R.string.inhale)) {

                                    binding.breathingAnimInhale.setMinAndMaxProgress(0f, 1f)
                                    binding.breathingAnimInhale.playAnimation()
                                    binding.breathingAnimInhale.show()
                                    binding.breathingAnimExhale.hideInvisible()


                                    if (backgroundMusic) {
                                        mediaPlayer?.reset()
                                        context?.let {
                                            mediaPlayer?.setDataSource(
                                                it,
                                                Uri.parse("android.resource://${context?.packageName}/raw/breathinaudio")
                                            )
                                        }
                                        mediaPlayer?.prepare()
                                        mediaPlayer?.start()
                                    }
                                }
                                binding.breathingPhaseTv.text = getStringOrEmpty(R.string.inhale)
                                phaseLabel = getStringOrEmpty(R.string.inhale)
                                lastPhaseLabel = ""
                                // Inhale ticks in this pattern also set the hold text to the hold
                                // length in seconds before hiding it.
                                binding.holdTimeTv.text = holdDuration.toString()
                                context?.let { it.vibrate(vibration) }
                                binding.holdTimeTv.hideInvisible()
                                isHoldPhase = false
                                isInhalePhase = true
                                isExhalePhase = false
                            }

                            in inhaleDuration until (inhaleDuration + holdAfterInhaleDuration) -> {
                                // HOLD phase after inhalation starts
                                if (phaseLabel != getStringOrEmpty(R.string.hold)) {
                                    binding.breathingAnimInhale.show()
                                    binding.breathingAnimExhale.hideInvisible()
                                    binding.breathingAnimInhale.progress = 1f
                                    binding.breathingAnimInhale.pauseAnimation()
                                    if (backgroundMusic) {
                                        mediaPlayer?.reset()
                                        context?.let {
                                            mediaPlayer?.setDataSource(
                                                it,
                                                Uri.parse("android.resource://${context?.packageName}/raw/holdmusic")
                                            )
                                        }
                                        mediaPlayer?.prepare()
                                        mediaPlayer?.start()
                                    }
                                }
                                binding.breathingPhaseTv.text = getStringOrEmpty(R.string.hold)
                                phaseLabel = getStringOrEmpty(R.string.hold)
                                lastPhaseLabel = getStringOrEmpty(R.string.hold)
                                context?.let { it.vibrate(false) }
                                holdTimer?.start()
                                holdTimer?.resume()
                                binding.holdTimeTv.show()
                                isHoldPhase = true
                                isInhalePhase = false
                                isExhalePhase = false
                            }

                            in (inhaleDuration + holdAfterInhaleDuration) until (inhaleDuration + holdAfterInhaleDuration + exhaleDuration) -> {
                                // EXHALE phase starts
                                if (phaseLabel != getStringOrEmpty(R.string.exhale)) {
                                    binding.breathingAnimInhale.hideInvisible()
                                    binding.breathingAnimExhale.show()
                                    binding.breathingAnimExhale.playAnimation()
                                    if (backgroundMusic) {
                                        mediaPlayer?.reset()
                                        context?.let {
                                            mediaPlayer?.setDataSource(
                                                it,
                                                Uri.parse("android.resource://${context?.packageName}/raw/breakoutaudio")
                                            )
                                        }
                                        mediaPlayer?.prepare()
                                        mediaPlayer?.start()
                                    }
                                }
                                binding.breathingPhaseTv.text = getStringOrEmpty(R.string.exhale)
                                phaseLabel = getStringOrEmpty(R.string.exhale)
                                lastPhaseLabel = ""
                                context?.let { it.vibrate(false) }
                                binding.holdTimeTv.hideInvisible()
                                isHoldPhase = false
                                isInhalePhase = false
                                isExhalePhase = true
                            }

                            else -> {
                                // HOLD phase after exhalation starts
                                if (phaseLabel != getStringOrEmpty(R.string.hold)) {
                                    // The second hold only swaps the audio on entry. The animation
                                    // views keep the exhale state from the previous phase, and no
                                    // vibration call is made.
                                    if (backgroundMusic) {
                                        mediaPlayer?.reset()
                                        context?.let {
                                            mediaPlayer?.setDataSource(
                                                it,
                                                Uri.parse("android.resource://${context?.packageName}/raw/holdmusic")
                                            )
                                        }
                                        mediaPlayer?.prepare()
                                        mediaPlayer?.start()
                                    }
                                }
                                binding.breathingPhaseTv.text = getStringOrEmpty(R.string.hold)
                                phaseLabel = getStringOrEmpty(R.string.hold)
                                lastPhaseLabel = getStringOrEmpty(R.string.hold)
                                holdTimer?.start()
                                holdTimer?.resume()
                                binding.holdTimeTv.show()
                                isHoldPhase = true
                                isInhalePhase = false
                                isExhalePhase = false
                            }
                        }
                    }

                    override fun onFinish() {
                        timerActive = false
                        remainingMillis = 0L
                    }
                }
                countDownTimer?.start()
            }
        }

    }

    /**
     * Shows the full session length derived from intensity, not the time left.
     */
    private fun showInitialTime() {

        binding.breathingTimeTv.text = intensity.fromPercentEighteenHundred().formatMinutes()
    }

    /**
     * Cancels every timer and returns the screen to its idle look. Because remainingMillis is 0
     * afterwards, the next start is a fresh session.
     */
    fun resetState(byForce: Boolean = false) {
        // The non-forced path also sets the flag, so every later call takes the first branch.
        if (AppConfig.isAnalyticsEnabled() || byForce) {
            logMessage("flow1", 3023)
            // Both branches build a new breathingTimer from the current intensity; only the
            // non-forced branch cancels the old instance before replacing it.
            breathingTimer = CountdownTimer(intensity.fromPercentEighteenHundred().toLong(), 1000L, this)
            binding.breathingTimeTv.text = intensity.fromPercentEighteenHundred().formatMinutes()

        } else {
            logMessage("flow2", 3023)
            breathingTimer?.cancel()
            breathingTimer = CountdownTimer(intensity.fromPercentEighteenHundred().toLong(), 1000L, this)
            binding.breathingTimeTv.text = intensity.fromPercentEighteenHundred().formatMinutes()
            AppConfig.setAnalyticsEnabled(true)


        }
        // The fresh hold timer and the new session timer are both cancelled at once, so nothing
        // runs until startBreathing.
        holdTimer = ResumableCountdown(holdTime.toSecondsFromPercent(),1000L,this)
        breathingTimer?.cancel()
        holdTimer?.cancel()
        running = false
        binding.playPauseBreathing.setImageResource(R.drawable.start_breathing_btn)
        binding.breathingAnimExhale.hideInvisible()
        binding.breathingAnimInhale.show()
        binding.breathingAnimInhale.progress = 0.0f
        binding.breathingPhaseTv.text = ""
        binding.holdTimeTv.text = ""
        binding.resetBreathing.hide()
        context?.let { it.vibrate(false) }
        countDownTimer?.cancel()
        timerActive = false
        remainingMillis = 0L
    }

    /**
     * Registered against viewLifecycleOwner, so the callback is removed along with the view, and
     * the system back press goes through the same confirmation as the back button.
     */
    private fun setupBackHandler() {
        val backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backCallback)
    }

    private fun navigateBack() {

        // With a session in progress, the user must confirm: the session is paused first and stays
        // paused if the dialog is cancelled. When there is nothing left to pop, the activity
        // finishes.
        if (remainingMillis!= 0L) {
            stopBreathing()
            context?.let { it1 ->
                TwoButtonDialog(
                    it1,
                    getString(R.string.exit_breathing),
                    getString(R.string.yes),
                    getString(R.string.cancel)
                ).apply {
                    setPrimaryCallback {
                        this.dismiss()
                    }
                    setSecondaryCallback {
                        this.dismiss()
                        if (!findNavController().popBackStack()) {
                            // If there's no back stack, finish the activity
                            activity?.finish()
                        }
                    }
                }.show()
            }
        } else{
            if (!findNavController().popBackStack()) {
                // If there's no back stack, finish the activity
                activity?.finish()
            }
        }
    }




    /**
     * If preferenceManager is null, every field keeps its previous value, which starts out as 0 or
     * false.
     */
    private fun loadPreferences() {
        preferenceManager?.let {
            holdTime = it.getHoldBreathTime()
            intensity = it.getIntensityLevel()
            backgroundMusic = it.isBackgroundMusic()
            vibration = it.isVibrationOnOff()
            breathingPattern = it.getBreathingPattern()
        }
    }

    /**
     * Phase text from the last tick. Each tick compares against it to detect a phase change, and
     * setupInitialState restores the label from it.
     */
    private var phaseLabel = ""
    private var lastPhaseLabel = ""


    /**
     * Pauses rather than stops, so startBreathing can continue the same audio by calling start.
     */
    private fun pauseMediaPlayer() {
        if (backgroundMusic)
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
    }

    /**
     * Pauses without clearing remainingMillis or the phase flags, so a later startBreathing
     * resumes the same session. Any phase other than inhale, including hold, pauses the exhale
     * view.
     */
    private fun stopBreathing() {
        running = false
        timerActive = false
        breathingTimer?.cancel()
        holdTimer?.cancel()
        countDownTimer?.cancel()
        context?.let { it.vibrate(false) }
        pauseMediaPlayer()
        binding.holdTimeTv.hideInvisible()

        binding.playPauseBreathing.setImageResource(R.drawable.start_breathing_btn)
        if (isInhalePhase) {
            binding.breathingAnimInhale.pauseAnimation()
        } else {
            binding.breathingAnimExhale.pauseAnimation()
        }
    }


    /**
     * Formats whole seconds as mm:ss with Locale.ENGLISH so the digits stay ASCII; for example,
     * 125 gives 02:05. runOnUiThread puts the text update on the main thread, whichever thread the
     * timer calls from.
     */
    @SuppressLint("DefaultLocale")
    override fun onTick(seconds: Long) {
        val formattedTime = String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)
        activity?.runOnUiThread()
        {
            binding.breathingTimeTv.text = formattedTime
        }
    }

    /**
     * Uses the same mm:ss format for the hold countdown; for example, 4 gives 00:04.
     */
    @SuppressLint("DefaultLocale")
    override fun onHoldTick(seconds: Long) {
        val formattedTime = String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)
        activity?.runOnUiThread {
            binding.holdTimeTv.text = formattedTime
        }
    }

    /**
     * Swaps in a new, cancelled ResumableCountdown built from holdTime, so the next hold phase's
     * start and resume calls act on a fresh instance.
     */
    override fun onHoldFinish() {
        holdFinished = true
        holdTimer = ResumableCountdown(holdTime.toSecondsFromPercent(),1000L,this).apply { cancel() }
        binding.holdTimeTv.hideInvisible()
    }

    /**
     * Leaving the screen pauses the session instead of ending it, and remainingMillis survives for
     * a later resume.
     */
    override fun onPause() {
        super.onPause()
        stopBreathing()
    }

    /**
     * Hides the host's bottom navigation and banner while this screen is visible; other host
     * activities are left as they are.
     */
    override fun onResume() {
        super.onResume()
        if (activity is MainActivity) {
            val mainActivity = activity as? MainActivity
            val mainLayoutBinding = mainActivity?.binding as MainBinding
            mainLayoutBinding.bottomNavBar.hide()
            mainLayoutBinding.bannerSuperHolder.hide()
        }
    }

    /**
     * Cancels the timers and animations. The media player is stopped and released only when
     * backgroundMusic is on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.let {
            it.cancel()
        }
        breathingTimer?.cancel()
        holdTimer?.cancel()
        binding.breathingAnimInhale.cancelAnimation()
        binding.breathingAnimExhale.cancelAnimation()
        context?.let {
            it.vibrate(false)
            }

        if (backgroundMusic) {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
            mediaPlayer?.release()
        }

    }

    /**
     * Listener callback for the end of the session. It clears progress, stops everything and
     * resets through the non-forced resetState path. It then shows a finish dialog whose two
     * buttons both only dismiss it.
     */
    override fun onFinish() {
        timerActive = false
        remainingMillis = 0L
        stopBreathing()
        resetState()
        context?.let {
            BreathingFinishDialog(it).apply {
                setPrimaryCallback { this.dismiss() }
                setSecondaryCallback { this.dismiss() }
            }.show()
        }

    }
}
