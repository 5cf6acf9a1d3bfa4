package com.base.architecture.io.ui.fragments.main_fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.cycle3.CycleViewModel
import app.enums.CyclePhase
import com.base.architecture.io.R
import org.threeten.bp.LocalDate

/**
 * The main screen's home page (navigation_home_cycle): where today sits in the cycle, as the cycle
 * view model works it out from the stored phase days.
 */
class TrackCycleHomeFragment : Fragment() {

    private val repository: CycleViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            gravity = Gravity.CENTER
            textSize = 22f
            setTextColor(0xFF222222.toInt())
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        repository.getCurrentCycleDayDetails(LocalDate.now()) { _, _, daysRemaining, phase ->
            view.post {
                if (isAdded) (view as TextView).text = getString(R.string.cycle_status, getString(phaseName(phase)), daysRemaining)
            }
        }
    }

    private fun phaseName(phase: CyclePhase): Int = when (phase) {
        CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> R.string.phase_menstruation
        CyclePhase.FOLLICULAR_PHASE -> R.string.phase_follicular
        CyclePhase.OVULATION_PHASE -> R.string.phase_ovulation
        CyclePhase.LUTEAL_PHASE -> R.string.phase_luteal
        CyclePhase.NONE -> R.string.phase_none
    }
}
