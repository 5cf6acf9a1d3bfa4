/*
 * Lists the cycle symptoms a day can be logged with, each tied to the string resource and the
 * drawable that label and picture it. It is a type apart from PregnancySymptom, even though names
 * such as NAUSEA and CRAVINGS appear in both.
 */
package app.enums

import com.base.architecture.io.R

/** Cycle symptom of a logged day. Stored by name; [titleRes] and [iconRes] show it. */
enum class Symptom(val titleRes: Int, val iconRes: Int) {
    /**
     * ALL_GOOD has ordinal 0, and values() returns all 16 entries in this order.
     */
    ALL_GOOD(R.string.log_symptom_all_good, R.drawable.log_period_symptoms_allgood),
    CRAMPS(R.string.log_symptom_cramps, R.drawable.log_period_symptoms_cramps),
    TENDER_BREASTS(R.string.log_symptom_tender_breasts, R.drawable.log_period_symptoms_tender_breasts),
    HEADACHE(R.string.log_symptom_headache, R.drawable.log_period_symptoms_headache),
    ACNE(R.string.log_symptom_acne, R.drawable.log_period_symptoms_acne),
    FATIGUE(R.string.log_symptom_fatigue, R.drawable.log_period_symptoms_fatigue),
    BLOATING(R.string.log_symptom_bloating, R.drawable.log_period_symptoms_bloating),
    ABDOMINAL_PAIN(R.string.log_symptom_abdominal_pain, R.drawable.log_period_symptoms_abdominal_pain),
    BODY_ACHE(R.string.log_symptom_body_ache, R.drawable.log_period_symptoms_body_ache),
    CERVICAL_MUCUS(R.string.log_symptom_cervical_mucus, R.drawable.log_period_symptoms_cervical_mucus),
    CONSTIPATION(R.string.log_symptom_constipation, R.drawable.log_period_symptoms_constipation),
    DIARRHEA(R.string.log_symptom_diarrhea, R.drawable.log_period_symptoms_diarrhea),
    INSOMNIA(R.string.log_symptom_insomnia, R.drawable.log_period_symptoms_insomnia),
    NAUSEA(R.string.log_symptom_nausea, R.drawable.log_period_symptoms_nausea),
    SWELLING(R.string.log_symptom_swelling, R.drawable.log_period_symptoms_swelling),
    /**
     * CRAVINGS is last with ordinal 15; adding entries after it keeps the other ordinals
     * unchanged.
     */
    CRAVINGS(R.string.log_symptom_cravings, R.drawable.log_periods_symptoms_cravings)
}
