package app.symptoms2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class RepositoryViewModel(private val repo: TopicStore) : ViewModel() {
    fun setLoading(value: Boolean) {
        repo.setLoaded(value)
    }

    fun getLanguageMap() = repo.getStrings()

    fun getProblemCount() = repo.getSelectedIndex()

    fun setProblem(problem: Int) {
        repo.setSelectedIndex(problem)
    }

    /**
     * Runs [function] synchronously when strings are already present. Otherwise it runs once
     * loading completes, and invokeOnCompletion also fires if the job is cancelled or fails, so
     * [function] runs even when no strings were loaded.
     */
    fun ensureLanguageLoaded(langCode: String, function: () -> Unit) {
        val map = getLanguageMap()
        if (map != null) {
            function()
            return
        }
        viewModelScope.launch {
            repo.loadStrings(langCode)
        }.invokeOnCompletion { function() }
    }

    /**
     * Does nothing when isReady() is true. The loads run one after another in this order, and this
     * method never changes the ready flag itself.
     */
    suspend fun runInitializers() {
        if (isReady().not()) {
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

    fun getMedicalConditionTopics() = repo.getMedicalConditionTopics()
    fun getSupportResourceTopics() = repo.getSupportResourceTopics()
    fun getMedicalConsultTopics() = repo.getMedicalConsultTopics()
    fun getConsultationTopics() = repo.getConsultationTopics()
    fun getPeriodProblemTopics() = repo.getPeriodProblemTopics()
    fun getPregnancyNutritionTopics() = repo.getPregnancyNutritionTopics()
    fun getHormonalTopics() = repo.getHormonalTopics()
    fun getSexTimingTopics() = repo.getSexTimingTopics()
    fun getOvulationSignTopics() = repo.getOvulationSignTopics()
    fun getPregnancySignTopics() = repo.getPregnancySignTopics()
    fun getEatingTopics() = repo.getEatingTopics()
    fun getPainTopics() = repo.getPainTopics()
    fun getCycleSymptomTopics() = repo.getCycleSymptomTopics()
    fun getCycleInfoTopics() = repo.getCycleInfoTopics()
    fun getCyclePhaseTopics() = repo.getCyclePhaseTopics()
    fun getFertilitySignTopics() = repo.getFertilitySignTopics()
    fun getPostpartumTopics() = repo.getPostpartumTopics()
    fun getCycleTrackingTopics() = repo.getCycleTrackingTopics()
    fun getPeriodTopics() = repo.getPeriodTopics()
    fun getPmdTopics() = repo.getPmdTopics()
    fun getTestingTopics() = repo.getTestingTopics()
    fun getAnxietyTopics() = repo.getAnxietyTopics()
    fun getContraceptionTopics() = repo.getContraceptionTopics()
    fun getFamilySupportTopics() = repo.getFamilySupportTopics()
    fun getIntimacyTopics() = repo.getIntimacyTopics()
    fun getConcernTopics() = repo.getConcernTopics()
    fun getSexualHealthTopics() = repo.getSexualHealthTopics()
    fun getMainTopics() = repo.getMainTopics()
    fun getPartnerSupportTopics() = repo.getPartnerSupportTopics()

    fun isReady() = repo.isLoaded()

    fun getBarrierTopics() = repo.getBarrierTopics()
    fun getBleedingTopics() = repo.getBleedingTopics()
    fun getFertilityTopics() = repo.getFertilityTopics()
    fun getContraceptiveTypeTopics() = repo.getContraceptiveTypeTopics()
    fun getPainManagementTopics() = repo.getPainManagementTopics()
    fun getCycleLengthTopics() = repo.getCycleLengthTopics()
    fun getDelayTopics() = repo.getDelayTopics()
    fun getDischargeTopics() = repo.getDischargeTopics()
    fun getMenopauseTopics() = repo.getMenopauseTopics()
    fun getEmergencyContraceptionTopics() = repo.getEmergencyContraceptionTopics()
    fun getEmotionalTopics() = repo.getEmotionalTopics()
    fun getFertilityFactorTopics() = repo.getFertilityFactorTopics()
    fun getFlowTopics() = repo.getFlowTopics()
    fun getSymptomTopics() = repo.getSymptomTopics()
    fun getPillTopics() = repo.getPillTopics()
    fun getConditionTopics() = repo.getConditionTopics()
    fun getMethodTopics() = repo.getMethodTopics()
    fun getLifestyleImpactTopics() = repo.getLifestyleImpactTopics()
    fun getCommunicationTopics() = repo.getCommunicationTopics()
    fun getPregnancyLifestyleTopics() = repo.getPregnancyLifestyleTopics()
    fun getPmsTopics() = repo.getPmsTopics()
    fun getPregnancyEmotionalTopics() = repo.getPregnancyEmotionalTopics()
    fun getPregnancyCareTopics() = repo.getPregnancyCareTopics()

    /**
     * After this, getLanguageMap() is null, so ensureLanguageLoaded loads strings again. With the
     * ready flag false, runInitializers also reloads every topic group.
     */
    fun resetState() {
        repo.setStrings(null)
        setLoading(false)
    }
}
