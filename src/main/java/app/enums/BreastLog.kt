/*
 * Each constant ties one breast condition to a label string id and an icon drawable id from R.
 * Code showing a logged day reads these ids, not the name. The eleven constants keep their
 * declaration order in values() and entries.
 */
package app.enums

import com.base.architecture.io.R

/** Breast condition of a logged day. Stored by name; [titleRes] and [iconRes] show it. */
enum class BreastLog(val titleRes: Int, val iconRes: Int) {
    /**
     * NORMAL comes first, ordinal 0, ahead of the ten change conditions below it.
     */
    NORMAL(R.string.log_breast_log_normal, R.drawable.log_periods_breasts_normal),
    BREAST_PAIN(R.string.log_breast_log_breast_pain, R.drawable.log_periods_breasts_breast_pain),
    ENLARGEMENT(R.string.log_breast_log_enlargement, R.drawable.log_periods_breasts_enlargement),
    VISIBLE_LUMP(R.string.log_breast_log_visible_lump, R.drawable.log_periods_breasts_visiblelump),
    NIPPLE_DISCHARGE(R.string.log_breast_log_nipple_discharge, R.drawable.log_periods_breasts_nippledischarge),
    PULLED_IN_NIPPLE(R.string.log_breast_log_pulled_in_nipple, R.drawable.log_periods_breasts_pulledinnipple),
    DIMPLE(R.string.log_breast_log_dimple, R.drawable.log_periods_breasts_dimple),
    CHANGE_IN_LOOKS(R.string.log_breast_log_change_in_looks, R.drawable.log_periods_breasts_changeinlooks),
    SKIN_IRRITATION(R.string.log_breast_log_skin_irritation, R.drawable.log_periods_breasts_skin_irritation),
    SKIN_TEXTURE_CHANGE(R.string.log_breast_log_skin_texture_change, R.drawable.log_periods_breasts_skin_texture_change),
    /**
     * Last constant, ordinal 10. A value added after it takes ordinal 11, and earlier ordinals
     * stay unchanged.
     */
    ARMPIT_CHANGE(R.string.log_breast_log_armpit_change, R.drawable.log_periods_breasts_armpit_change)
}
