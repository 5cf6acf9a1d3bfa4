package com.base.architecture.io.anchors.enums.logs_enums

/**
 * The kinds of daily log; the order of the constants is the order the logs are added in.
 * [bgColorCode] tints the kind's icons and headers (the colors of the bg_log_stat_* drawables);
 * [isMultiSelectEnable] lets a day hold several options of the kind, otherwise a new option
 * replaces the old one.
 */
enum class AllLogsEnum(val bgColorCode: String, val isMultiSelectEnable: Boolean) {
    MENSTRUATION_FLOW("#65CCC7", false),
    MOODS("#70CC65", true),
    SYMPTOMS("#8ECC65", true),
    SYMPTOMS_PREGNANCY("#CC7F65", true),
    SEX_DRIVE("#9F65CC", true),
    VAGINAL_DISCHARGE("#CC65C0", false),
    VAGINAL_DISCHARGE_PREGNANCY("#CC65C0", false),
    VAGINAL_BLEEDING("#CC7F65", false),
    AD_LOG("#F24187", false),
    OVULATION("#657ACC", false),
    PREGNANCY_TEST("#CC7F65", false),
    LIFE_STYLE("#CC65BD", true),
    MEDICAL_BIRTH_CONTROL("#6598CC", false),
    PHYSICAL_ACTIVITY("#7ACC65", true),
    BREAST("#AA65CC", true),
    VITALITY("#70CC65", true)
}
