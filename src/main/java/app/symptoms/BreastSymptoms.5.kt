package app.symptoms

import android.content.Context
import com.base.architecture.io.R
import h0.CyclePhase

// Builds the discharge description and drawable for a cycle phase and discharge index.
fun Context.getDischargeInfo(phaseName: CyclePhase, index: Int): Pair<String, Int?> {
    // Every branch returns, so a new CyclePhase value needs its own branch here.
    when (phaseName) {
        // Both phases give the same result whatever the index.
        CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> return getString(R.string.menstruation) to R.drawable.vaginal_v35
        CyclePhase.FOLLICULAR_PHASE -> when (index) {
            1 -> return getString(R.string.all_good) to R.drawable.vaginal_dis_allgood
            6 -> return getString(R.string.creamy) to R.drawable.vaginal_dis_creamy
            else -> return getString(R.string.watery) to R.drawable.vaginal_dis_watery
        }
        CyclePhase.OVULATION_PHASE -> when (index) {
            1 -> {
                return getString(R.string.minimal_or_no_vaginal_discharge) to R.drawable.vaginal_dis_allgood
            }
            2 -> {
                return getString(R.string.sticky) to R.drawable.vaginal_dis_sticky
            }
            3 -> {
                return getString(R.string.thicker_consistency_it_can_still_appear_cloudy_or_opaque) to R.drawable.vaginal_dis_watery
            }
            4 -> {
                return getString(R.string.abundant) to R.drawable.vaginal_dis_unusual
            }
            5 -> {
                return getString(R.string.the_discharge_might_become_stickier_and_less_stretchy) to R.drawable.vaginal_dis_unusual
            }
            else -> {
                return getString(R.string.watery) to R.drawable.vaginal_dis_watery
            }
        }
        CyclePhase.LUTEAL_PHASE -> when (index) {
            1, 2, 3 -> return getString(R.string.sticky) to R.drawable.vaginal_dis_sticky
            // Drawables are shared between descriptions, so the drawable alone does not identify
            // the text.
            4 -> return getString(R.string.white) to R.drawable.vaginal_dis_watery
            // Indices above 12, and zero or negative ones, fall back to watery.
            5, 8, 9, 10, 11, 12 -> return getString(R.string.clear) to R.drawable.vaginal_dis_allgood
            6 -> return getString(R.string.creamy) to R.drawable.vaginal_dis_creamy
            7 -> return getString(R.string.clumpy) to R.drawable.vaginal_dis_sticky
            else -> return getString(R.string.watery) to R.drawable.vaginal_dis_watery
        }
        // NONE is the only branch that yields a null drawable and an empty description, so callers
        // must handle a null second value.
        CyclePhase.NONE -> return "" to null
    }
}
