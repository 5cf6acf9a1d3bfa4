/*
 * Lists the pregnancy symptoms a day can be logged with, each tied to the string resource and the
 * drawable that label and picture it. values() and ordinal follow declaration order, so an entry
 * added anywhere but the end shifts the ordinals of every entry after it.
 */
package app.enums

import com.base.architecture.io.R

/** Pregnancy symptom of a logged day. Stored by name; [titleRes] and [iconRes] show it. */
enum class PregnancySymptom(val titleRes: Int, val iconRes: Int) {
    /**
     * ALL_GOOD has ordinal 0. It shares its name with Symptom.ALL_GOOD, but the two belong to
     * separate enum types and never compare equal.
     */
    ALL_GOOD(R.string.log_pregnancy_symptom_all_good, R.drawable.log_pregnancy_symptoms_allgood),
    ANOREXIA(R.string.log_pregnancy_symptom_anorexia, R.drawable.log_pregnancy_symptoms_anorexia),
    NAUSEA(R.string.log_pregnancy_symptom_nausea, R.drawable.log_pregnancy_symptoms_nausea),
    MORNING_SICKNESS(R.string.log_pregnancy_symptom_morning_sickness, R.drawable.log_pregnancy_symptoms_morningsickness),
    ACIDITY(R.string.log_pregnancy_symptom_acidity, R.drawable.log_pregnancy_symptoms_acidity),
    ABDOMINAL_PAIN(R.string.log_pregnancy_symptom_abdominal_pain, R.drawable.log_pregnancy_symptoms_abdominalpain),
    BODY_ACHE(R.string.log_pregnancy_symptom_body_ache, R.drawable.log_pregnancy_symptoms_bodyache),
    BREATHING_DIFFICULTY(R.string.log_pregnancy_symptom_breathing_difficulty, R.drawable.log_pregnancy_symptoms_breathingdifficulty),
    CONSTIPATION(R.string.log_pregnancy_symptom_constipation, R.drawable.log_pregnancy_symptoms_constipation),
    CRAVINGS(R.string.log_pregnancy_symptom_cravings, R.drawable.log_pregnancy_symptoms_cravings),
    EPIGASTRIC_PAIN(R.string.log_pregnancy_symptom_epigastric_pain, R.drawable.log_pregnancy_symptoms_epigastricpain),
    EXHAUSTION(R.string.log_pregnancy_symptom_exhaustion, R.drawable.log_pregnancy_symptoms_exhaustion),
    FREQUENT_URINATION(R.string.log_pregnancy_symptom_frequent_urination, R.drawable.log_pregnancy_symptoms_frequent_urination),
    INSOMNIA(R.string.log_pregnancy_symptom_insomnia, R.drawable.log_pregnancy_symptoms_insomnia),
    LEG_CRAMPS(R.string.log_pregnancy_symptom_leg_cramps, R.drawable.log_pregnancy_symptoms_legcramps),
    PELVIC_PAIN(R.string.log_pregnancy_symptom_pelvic_pain, R.drawable.log_pregnancy_symptoms_pelvicpain),
    /**
     * SORE_BREASTS is the last of the 17 entries, so its ordinal is 16; new symptoms go after it
     * to keep the existing ordinals unchanged.
     */
    SORE_BREASTS(R.string.log_pregnancy_symptom_sore_breasts, R.drawable.log_pregnancy_symptoms_sorebreasts)
}
