/*
 * Exposes a TopicStore to the UI layer, and every getter and setter here reads or writes a store
 * property directly. The store's isActive flag is used in two ways: setLoading writes it and
 * isReady reads it, so it also decides whether runInitializers loads the topic lists. String
 * resources load lazily through ensureLanguageLoaded, which runs its callback either at once or
 * after a load coroutine finishes. resetState clears both the strings and the flag so that both
 * loads happen again on the next request.
 */
package app.symptoms2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The store is the only state; the ViewModel keeps no fields of its own.
 */
class RepositoryViewModel(private val repo: TopicStore) : ViewModel() {
    fun setLoading(value: Boolean) {
        repo.isActive = value
    }

    fun getLanguageMap() = repo.strings

    /**
     * Returns the store's selectedIndex, the same value that setProblem writes.
     */
    fun getProblemCount() = repo.selectedIndex

    fun setProblem(problem: Int) {
        repo.selectedIndex = problem
    }

    /**
     * If the store already has strings, [function] runs immediately and synchronously. Otherwise
     * loadStrings runs in viewModelScope and [function] runs when that job completes.
     * invokeOnCompletion also fires when the job fails or is cancelled, for example when the
     * ViewModel is cleared, so the map may still be null inside the callback.
     */
    fun ensureLanguageLoaded(langCode: String, function: () -> Unit) {
        val map = getLanguageMap()
        // Only a null map triggers a load; an empty map counts as already loaded.
        if (map != null) {
            function()
            return
        }
        viewModelScope.launch {
            repo.loadStrings(langCode)
        }.invokeOnCompletion { function() }
    }

    /**
     * Loads every topic list in sequence, and each suspending call finishes before the next one
     * starts. It does nothing when isReady is true but never sets the flag itself. Unless a caller
     * calls setLoading(true) afterwards, each call repeats all the loads.
     */
    suspend fun runInitializers() {
        if (isReady().not()) {
            // The order of these calls is the load order. An exception thrown by one loader
            // propagates out and skips every later one.
            repo.loadMainTopics()
            repo.loadCycleInfoTopics()
            repo.loadPeriodProblemTopics()
            repo.loadFertilityTopics()
            repo.loadFertilityFactorTopics()
            repo.loadEmotionalTopics()
            repo.loadPartnerSupportTopics()
            repo.loadConsultationTopics()
            repo.loadLifestyleImpactTopics()
            repo.loadOvulationSignTopics()
            repo.loadCycleTrackingTopics()
            repo.loadSexTimingTopics()
            repo.loadFertilitySignTopics()
            repo.loadPeriodTopics()
            repo.loadConditionTopics()
            repo.loadMenopauseTopics()
            repo.loadPainTopics()
            repo.loadDelayTopics()
            repo.loadEatingTopics()
            repo.loadBleedingTopics()
            repo.loadCycleSymptomTopics()
            repo.loadCyclePhaseTopics()
            repo.loadSymptomTopics()
            repo.loadPregnancySignTopics()
            repo.loadPmsTopics()
            repo.loadPmdTopics()
            repo.loadHormonalTopics()
            repo.loadCycleLengthTopics()
            repo.loadFlowTopics()
            repo.loadDischargeTopics()
            repo.loadContraceptionTopics()
            repo.loadContraceptiveTypeTopics()
            repo.loadPillTopics()
            repo.loadBarrierTopics()
            repo.loadMethodTopics()
            repo.loadEmergencyContraceptionTopics()
            repo.loadCommunicationTopics()
            repo.loadMedicalConsultTopics()
            repo.loadAnxietyTopics()
            repo.loadFamilySupportTopics()
            repo.loadPregnancyCareTopics()
            repo.loadTestingTopics()
            repo.loadPregnancyNutritionTopics()
            repo.loadPregnancyLifestyleTopics()
            repo.loadPregnancyEmotionalTopics()
            repo.loadMedicalConditionTopics()
            repo.loadSupportResourceTopics()
            repo.loadPostpartumTopics()
            repo.loadConcernTopics()
            repo.loadConceptionConcernTopics()
            repo.loadSexualHealthTopics()
            repo.loadIntimacyTopics()
            repo.loadPainManagementTopics()
        }
    }

    fun getMedicalConditionTopics() = repo.medicalConditionTopics
    fun getSupportResourceTopics() = repo.supportResourceTopics
    fun getMedicalConsultTopics() = repo.medicalConsultTopics
    fun getConsultationTopics() = repo.consultationTopics
    fun getPeriodProblemTopics() = repo.periodProblemTopics
    fun getPregnancyNutritionTopics() = repo.pregnancyNutritionTopics
    fun getHormonalTopics() = repo.hormonalTopics
    fun getSexTimingTopics() = repo.sexTimingTopics
    fun getOvulationSignTopics() = repo.ovulationSignTopics
    fun getPregnancySignTopics() = repo.pregnancySignTopics
    fun getEatingTopics() = repo.eatingTopics
    fun getPainTopics() = repo.painTopics
    fun getCycleSymptomTopics() = repo.cycleSymptomTopics
    fun getCycleInfoTopics() = repo.cycleInfoTopics
    fun getCyclePhaseTopics() = repo.cyclePhaseTopics
    fun getFertilitySignTopics() = repo.fertilitySignTopics
    fun getPostpartumTopics() = repo.postpartumTopics
    fun getCycleTrackingTopics() = repo.cycleTrackingTopics
    fun getPeriodTopics() = repo.periodTopics
    fun getPmdTopics() = repo.pmdTopics
    fun getTestingTopics() = repo.testingTopics
    fun getAnxietyTopics() = repo.anxietyTopics
    fun getContraceptionTopics() = repo.contraceptionTopics
    fun getFamilySupportTopics() = repo.familySupportTopics
    fun getIntimacyTopics() = repo.intimacyTopics
    fun getConcernTopics() = repo.concernTopics
    fun getSexualHealthTopics() = repo.sexualHealthTopics
    fun getMainTopics() = repo.mainTopics
    fun getPartnerSupportTopics() = repo.partnerSupportTopics

    /**
     * Reads the same flag that setLoading writes, so "ready" and "loading" share one value.
     */
    fun isReady() = repo.isActive

    fun getBarrierTopics() = repo.barrierTopics
    fun getBleedingTopics() = repo.bleedingTopics
    fun getFertilityTopics() = repo.fertilityTopics
    fun getContraceptiveTypeTopics() = repo.contraceptiveTypeTopics
    fun getPainManagementTopics() = repo.painManagementTopics
    fun getCycleLengthTopics() = repo.cycleLengthTopics
    fun getDelayTopics() = repo.delayTopics
    fun getDischargeTopics() = repo.dischargeTopics
    fun getMenopauseTopics() = repo.menopauseTopics
    fun getEmergencyContraceptionTopics() = repo.emergencyContraceptionTopics
    fun getEmotionalTopics() = repo.emotionalTopics
    fun getFertilityFactorTopics() = repo.fertilityFactorTopics
    fun getFlowTopics() = repo.flowTopics
    fun getSymptomTopics() = repo.symptomTopics
    fun getPillTopics() = repo.pillTopics
    fun getConditionTopics() = repo.conditionTopics
    fun getMethodTopics() = repo.methodTopics
    fun getLifestyleImpactTopics() = repo.lifestyleImpactTopics
    fun getCommunicationTopics() = repo.communicationTopics
    fun getPregnancyLifestyleTopics() = repo.pregnancyLifestyleTopics
    fun getPmsTopics() = repo.pmsTopics
    fun getPregnancyEmotionalTopics() = repo.pregnancyEmotionalTopics
    fun getPregnancyCareTopics() = repo.pregnancyCareTopics

    /**
     * After this, ensureLanguageLoaded loads the strings again and runInitializers runs all of its
     * loaders again.
     */
    fun resetState() {
        repo.strings = null
        setLoading(false)
    }
}
