package com.base.architecture.io.anchors.enums.logs_enums

import com.base.architecture.io.R

/**
 * The kinds of daily log; the order of the constants is the order the logs are added in.
 * getTitleString() is the string resource of the kind's heading.
 * [bgColorCode] tints the kind's icons and headers (the colors of the bg_log_stat_* drawables);
 * [isMultiSelectEnable] lets a day hold several options of the kind, otherwise a new option
 * replaces the old one.
 */
enum class AllLogsEnum(private val titleRes: Int, val bgColorCode: String, val isMultiSelectEnable: Boolean) {
    MENSTRUATION_FLOW(R.string.log_kind_menstruation_flow, "#65CCC7", false),
    MOODS(R.string.log_kind_moods, "#70CC65", true),
    SYMPTOMS(R.string.log_kind_symptoms, "#8ECC65", true),
    SYMPTOMS_PREGNANCY(R.string.log_kind_symptoms_pregnancy, "#CC7F65", true),
    SEX_DRIVE(R.string.log_kind_sex_drive, "#9F65CC", true),
    VAGINAL_DISCHARGE(R.string.log_kind_vaginal_discharge, "#CC65C0", false),
    VAGINAL_DISCHARGE_PREGNANCY(R.string.log_kind_vaginal_discharge_pregnancy, "#CC65C0", false),
    VAGINAL_BLEEDING(R.string.log_kind_vaginal_bleeding, "#CC7F65", false),
    AD_LOG(R.string.log_kind_ad_log, "#F24187", false),
    OVULATION(R.string.log_kind_ovulation, "#657ACC", false),
    PREGNANCY_TEST(R.string.log_kind_pregnancy_test, "#CC7F65", false),
    LIFE_STYLE(R.string.log_kind_life_style, "#CC65BD", true),
    MEDICAL_BIRTH_CONTROL(R.string.log_kind_medical_birth_control, "#6598CC", false),
    PHYSICAL_ACTIVITY(R.string.log_kind_physical_activity, "#7ACC65", true),
    BREAST(R.string.log_kind_breast, "#AA65CC", true),
    VITALITY(R.string.log_kind_vitality, "#70CC65", true);

    fun getTitleString(): Int = titleRes
}
