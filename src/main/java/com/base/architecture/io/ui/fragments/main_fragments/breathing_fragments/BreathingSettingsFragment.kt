/*
 * Fills two circular seek bars, two switches and a two-row pattern list from the stored breathing
 * preferences, and keeps each bar's text label in step with it through a listener built by
 * onChange. The chosen pattern lives in a field that the list's click callback updates, because
 * the list itself only draws the selection. Nothing is written while the user edits. Save writes
 * all five values, raises the companion flag and pops the page, while back pops without writing,
 * so edits are dropped.
 */
package com.base.architecture.io.ui.fragments.main_fragments.breathing_fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.BreathingPatternAdapter
import app.databinding.BreathingSettingsBindingBase
import app.logs.formatMinutes
import app.logs.fromPercentEighteenHundred
import app.logs.toSecondsFromPercent
import app.model.BreathingPatternModel
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import me.tankery.lib.circularseekbar.CircularSeekBar

/**
 * The breathing settings page (BreathingSettingsBinding): the session length and the hold as percents (of 30 min
 * and 30 s, as BreathingFragment reads them), music, vibration and the pattern (0: inhale, hold, exhale;
 * 1: inhale, hold, exhale, hold). Save stores them and returns; [cameFromSettings] tells BreathingFragment to
 * reload them.
 */
class BreathingSettingsFragment : BaseHomeFragment<BreathingSettingsBindingBase>() {

    override fun getLayoutId(): Int = R.layout.fragment_breathing_settings

    override fun getScreenName(): String? = null

    /**
     * The selected row position, used both as the stored pattern number and as the adapter
     * position, so the two rows must stay in pattern order (0 first, 1 second).
     */
    private var pattern = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val prefs = preferenceManager
        binding.apply {
            // Listeners go on before the stored progress is applied, and the labels are then also
            // set by hand, so they show the stored values whether or not assigning progress fires
            // the listener.
            circularSeekBarChooseIntensity.setOnSeekBarChangeListener(onChange { intensityValueTv.text = it.fromPercentEighteenHundred().formatMinutes() })
            circularSeekBarHoldBreath.setOnSeekBarChangeListener(onChange { holdBreathTv.text = "${it.toInt().toSecondsFromPercent()}s" })
            // With no preference manager each value falls back to 0 or off.
            circularSeekBarChooseIntensity.progress = prefs?.getIntensityLevel() ?: 0f
            circularSeekBarHoldBreath.progress = (prefs?.getHoldBreathTime() ?: 0).toFloat()
            intensityValueTv.text = circularSeekBarChooseIntensity.progress.fromPercentEighteenHundred().formatMinutes()
            holdBreathTv.text = "${circularSeekBarHoldBreath.progress.toInt().toSecondsFromPercent()}s"
            musicOnOffSwitch.isChecked = prefs?.isBackgroundMusic() ?: false
            vibOnOffSwitch.isChecked = prefs?.isVibrationOnOff() ?: false
            pattern = prefs?.getBreathingPattern() ?: 0
            val ctx = requireContext()
            // The callback records the tapped row and then redraws the selection through the
            // adapter currently attached to the list. If another adapter were attached, only the
            // field would change.
            val adapter = BreathingPatternAdapter(ctx) { _, position ->
                pattern = position
                (rvBreathingPatterns.adapter as? BreathingPatternAdapter)?.setSelectedPosition(position)
            }
            // The second argument preselects the stored pattern, so a stored 1 opens with the
            // second row marked.
            adapter.setItemsWithSelection(
                arrayListOf(
                    BreathingPatternModel(ContextCompat.getDrawable(ctx, R.drawable.breathing_pattern1_bg), getString(R.string.breathing_pattern1_name), "1", getString(R.string.breathing_pattern1_detail)),
                    BreathingPatternModel(ContextCompat.getDrawable(ctx, R.drawable.breathing_pattern2_bg), getString(R.string.breathing_pattern2_name), "2", getString(R.string.breathing_pattern2_detail)),
                ),
                pattern
            )
            rvBreathingPatterns.layoutManager = LinearLayoutManager(ctx)
            rvBreathingPatterns.adapter = adapter
            ivBack.setOnClickListener { findNavController().popBackStack() }
            saveBreathingSettings.setOnClickListener { save() }
        }
    }

    /**
     * Reads the widgets at the moment of the click, not the values loaded on entry, so the last
     * bar and switch positions win.
     */
    private fun save() {
        preferenceManager?.apply {
            setIntensityLevel(binding.circularSeekBarChooseIntensity.progress)
            // The hold percent is truncated when stored, so a bar at 42.7 is saved as 42.
            setHoldBreathTime(binding.circularSeekBarHoldBreath.progress.toInt())
            setBackgroundMusic(binding.musicOnOffSwitch.isChecked)
            setVibrationOnOff(binding.vibOnOffSwitch.isChecked)
            setBreathingPattern(pattern)
        }
        // Raised only after every value is written, so BreathingFragment reloads the new values.
        // This class never lowers it again.
        cameFromSettings = true
        findNavController().popBackStack()
    }

    /**
     * Forwards every progress change to the label lambda, whether or not the user made it. Touch
     * start and stop are ignored.
     */
    private fun onChange(show: (Float) -> Unit) = object : CircularSeekBar.OnCircularSeekBarChangeListener {
        override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean) = show(progress)
        override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {}
        override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {}
    }

    companion object {
        /**
         * A companion var, so it is one value shared by all instances and outlives this page.
         */
        var cameFromSettings = false
    }
}
