/*
 * Passes UI requests for histories, lists, translations and counters straight through to the
 * injected DynamicRepository and returns its results unchanged. The getters' return types and
 * nullability are therefore those of the repository. Only three methods add logic of their own.
 * reset combines two writes, loadTranslations starts a coroutine in viewModelScope when nothing is
 * loaded yet, and clearAllData is a suspend function that runs the repository's clear steps in
 * sequence unless isReady() is true. Callers must invoke clearAllData from a coroutine.
 */
package com.base.architecture.io.datalayer.dynamic_feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import repositories.DynamicRepository
import kotlinx.coroutines.launch

class DynamicViewModel(repo: DynamicRepository) : ViewModel() {
  /**
   * Every member below reads or writes only through this reference, so this class keeps no state
   * of its own beyond the repository it was built with.
   */
  private val repository = repo
 
  /**
   * Each getter from here down is a one-line delegate with an inferred return type, so changing a
   * repository signature silently changes this class's API too.
   */
  fun getCycleHistory() = repository.getCycleHistory()
  fun getSymptomHistory() = repository.getSymptomHistory()
  fun getMoodHistory() = repository.getMoodHistory()
  fun getSleepHistory() = repository.getSleepHistory()
  fun getEnergyHistory() = repository.getEnergyHistory()
  fun getTemperatureHistory() = repository.getTemperatureHistory()
  fun getWeightHistory() = repository.getWeightHistory()
  fun getPainHistory() = repository.getPainHistory()
  fun getDischargeHistory() = repository.getDischargeHistory()
  fun getSexHistory() = repository.getSexHistory()
  fun getMedicationList() = repository.getMedicationList()
  fun getSupplementList() = repository.getSupplementList()
  fun getAppointmentList() = repository.getAppointmentList()
  fun getNoteList() = repository.getNoteList()
  fun getGoalList() = repository.getGoalList()
  fun getReminderList() = repository.getReminderList()
  fun getArticleList() = repository.getArticleList()
  fun getResourceList() = repository.getResourceList()
  fun getTipList() = repository.getTipList()
  fun getQuizList() = repository.getQuizList()
  fun getSurveyList() = repository.getSurveyList()
  fun getFeedList() = repository.getFeedList()
  fun getCommunityList() = repository.getCommunityList()
  fun getExpertList() = repository.getExpertList()
  fun getLessonList() = repository.getLessonList()
  fun getChallengeList() = repository.getChallengeList()
  fun getRewardList() = repository.getRewardList()
  fun getBadgeList() = repository.getBadgeList()
  fun getHistoryList() = repository.getHistoryList()
  fun getAlertList() = repository.getAlertList()
  fun getTagList() = repository.getTagList()
  fun getCategoryList() = repository.getCategoryList()
  fun getFavoriteList() = repository.getFavoriteList()
  fun getRecentList() = repository.getRecentList()
  fun getSavedList() = repository.getSavedList()
  fun getPendingList() = repository.getPendingList()
  fun getDraftList() = repository.getDraftList()
  fun getArchiveList() = repository.getArchiveList()
  fun getDeletedList() = repository.getDeletedList()
  fun getHiddenList() = repository.getHiddenList()
  fun getPinnedList() = repository.getPinnedList()
  fun getLockedList() = repository.getLockedList()
  fun getShownList() = repository.getShownList()
  fun getRankedList() = repository.getRankedList()
  fun getSortedList() = repository.getSortedList()
  fun getFilteredList() = repository.getFilteredList()
  fun getGroupedList() = repository.getGroupedList()
  fun getMergedList() = repository.getMergedList()
  fun getSummaryList() = repository.getSummaryList()
  fun getDetailList() = repository.getDetailList()
  fun getOverviewList() = repository.getOverviewList()
  fun getEntryList() = repository.getEntryList()
 
  /**
   * The index goes to the repository unchecked; any range rule belongs to the repository.
   */
  fun setIndex(index: Int) {
    repository.setIndex(index)
  }
 
  fun setFlag(flag: Boolean) {
    repository.setFlag(flag)
  }
 
  /**
   * Clears the current item first, then goes through this class's own setFlag rather than the
   * repository directly, so any change made to setFlag also applies to reset.
   */
  fun reset() {
    repository.setCurrentItem(null)
    setFlag(false)
  }
 
  fun getTranslations() = repository.getTranslations()
 
  /**
   * When translations are already present, function runs at once on the calling thread. Otherwise
   * it runs from invokeOnCompletion of the launched job, which fires on normal completion, failure
   * or cancellation alike, so the callback cannot tell whether loading worked. Two calls made
   * while translations are still null each launch their own load.
   */
  fun loadTranslations(langCode: String, function: () -> Unit) {
    if (repository.getTranslations() == null) viewModelScope.launch { repository.loadTranslations(langCode) }.invokeOnCompletion { function() }
    else function()
  }
 
  fun getCount() = repository.getCount()
  fun isReady() = repository.isReady()
 
  /**
   * Returns at once without clearing anything when isReady() is true. Otherwise the clear calls
   * run one after another in the listed order. If one throws, every call after it is skipped, so
   * this order decides what can be left behind. Translations are cleared midway, between lessons
   * and challenges.
   */
  suspend fun clearAllData() {
    if (isReady()) return
    repository.clearAlerts()
    repository.clearTags()
    repository.clearCategories()
    repository.clearFavorites()
    repository.clearRecents()
    repository.clearSavedItems()
    repository.clearPendingItems()
    repository.clearDrafts()
    repository.clearArchives()
    repository.clearDeletedItems()
    repository.clearHiddenItems()
    repository.clearPinnedItems()
    repository.clearLockedItems()
    repository.clearShownItems()
    repository.clearRankedItems()
    repository.clearSortedItems()
    repository.clearFilteredItems()
    repository.clearGroupedItems()
    repository.clearMergedItems()
    repository.clearSummaries()
    repository.clearDetails()
    repository.clearOverviews()
    repository.clearEntries()
    repository.clearMedications()
    repository.clearSupplements()
    repository.clearAppointments()
    repository.clearNotes()
    repository.clearGoals()
    repository.clearReminders()
    repository.clearArticles()
    repository.clearResources()
    repository.clearTips()
    repository.clearQuizzes()
    repository.clearSurveys()
    repository.clearFeeds()
    repository.clearCommunities()
    repository.clearExperts()
    repository.clearLessons()
    repository.clearTranslations()
    repository.clearChallenges()
    repository.clearRewards()
    repository.clearBadges()
    repository.clearHistory()
    repository.clearCycles()
    repository.clearSymptoms()
    repository.clearMood()
    repository.clearSleep()
    repository.clearEnergy()
    repository.clearTemperature()
    repository.clearWeight()
    repository.clearPain()
    repository.clearDischarge()
    repository.clearSex()
  }
}
