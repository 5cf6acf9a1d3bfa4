package app.enums

import com.base.architecture.io.R

/**
 * State of one scheduled medicine dose; stored by name. [iconRes] is its status icon,
 * [backgroundRes] the background of its time slot (a skipped dose looks like a missed one).
 */
enum class DoseState(val iconRes: Int, val backgroundRes: Int) {
    STATE_PENDING(R.drawable.ic_medicine_state_pending, R.drawable.medicine_pending_v56),
    STATE_TAKEN(R.drawable.ic_medicine_state_taken, R.drawable.medicine_taken_v56),
    STATE_MISSED(R.drawable.ic_medicine_missed, R.drawable.medicine_missed_v56),
    STATE_SKIPPED(R.drawable.ic_medicine_skipped, R.drawable.medicine_missed_v56)
}
