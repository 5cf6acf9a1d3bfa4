package com.base.architecture.io.anchors.enums.logs_enums

/** The kinds of daily log; the order of the constants is the order the logs are added in. */
enum class AllLogsEnum {
    MENSTRUATION_FLOW,
    MOODS,
    SYMPTOMS,
    SYMPTOMS_PREGNANCY,
    SEX_DRIVE,
    VAGINAL_DISCHARGE,
    VAGINAL_DISCHARGE_PREGNANCY,
    VAGINAL_BLEEDING,
    AD_LOG,
    OVULATION,
    PREGNANCY_TEST,
    LIFE_STYLE,
    MEDICAL_BIRTH_CONTROL,
    PHYSICAL_ACTIVITY,
    BREAST,
    VITALITY
}
