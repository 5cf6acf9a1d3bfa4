/*
 * Holds the state of a multi-step preference setup flow and exposes it to fragments through
 * LiveData, while persisting each choice into the UserSession held by UserRepository. Setters
 * write to the session or repository first and then, for observed fields, post either the new
 * value or the value read back from storage. Symptom and sleep choices live as selection flags on
 * the repository's lists. Toggle methods flip a flag, apply the exclusion rule for the fineString
 * entry and post the list; the updateSelected methods later copy the selected names into the
 * session. Validation methods combine the stored cycle length, period length and date states to
 * decide whether a step may proceed, and Unit-valued LiveData fields act as one-off event signals.
 */
package com.base.architecture.io.datalayer.preference;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import app.enums.Goal;
import types.PreferenceType;

import types.HealthType;
import types.UiState;

import kotlin.Pair;
import kotlin.Unit;

import models.TrackingSettings;
import models.Sleep;
import models.CycleDate;
import models.FValue;
import app.enums.Symptom;

import java.util.ArrayList;
import java.util.List;

import repository.UserRepository;
import cycle.DateFragment;
import cycle.CycleLengthFragment;
import cycle.PeriodLengthFragment;

import age.AgeFragment;

import kotlin.jvm.internal.Intrinsics;

import utils.DebugLog;
import utils.ImageDefaults;

import v4.R;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import images.SelectedImage;

import calendar.CycleDay;

import calculator.CycleCalculator;

import name.NameFragment;

import kotlin.jvm.functions.Function0;

import session.UserSession;

/**
 * Needs a UserRepository in its constructor, so it must be created through a factory that supplies
 * one; the platform's default factory only builds view models with no-argument constructors.
 */
public final class PreferenceViewModel extends ViewModel {

    /**
     * Seeded from the session's goal at construction and updated by setSelectedGoal.
     */
    public final MutableLiveData<Goal> goalLiveData;
    public final MutableLiveData<List<Symptom>> symptomsLiveData;
    public final MutableLiveData<List<Sleep>> sleepsLiveData;
    /**
     * Starts at NEXT_DISABLE, then mirrors repository.getUiState() through changeUi and
     * changeUiFrom.
     */
    public final MutableLiveData<UiState> uiStateLiveData;
    public final MutableLiveData<PreferenceType> preferenceTypeLiveData;
    public final MutableLiveData<HealthType> healthLiveData;
    public final MutableLiveData<Boolean> trackingEnabledLiveData;
    /**
     * Both show methods set the first component to true. The second component is true from
     * showConfirmDialog and false from showSecondaryConfirm, so the observer can tell the two
     * requests apart.
     */
    public final MutableLiveData<Pair<Boolean, Boolean>> confirmDialogLiveData;
    public final MutableLiveData<Boolean> secondaryEnabledLiveData;
    public final MutableLiveData<Boolean> toggleDialogLiveData;
    public final MutableLiveData<Unit> cycleLiveData;
    public final MutableLiveData<Unit> periodLiveData;
    /**
     * Unit-valued fields carry no data; each setValue call notifies active observers again even
     * when the value is unchanged.
     */
    public final MutableLiveData<Unit> nameEventLiveData;
    public final MutableLiveData<Unit> dateEventLiveData;
    public final MutableLiveData<Unit> imageEventLiveData;
    public final MutableLiveData<Unit> cycleEventLiveData;
    public final MutableLiveData<Unit> navigationLiveData;
    public final MutableLiveData<Unit> dialogDismissLiveData;
    /**
     * Every getter below reads through this repository, so no values are cached here apart from
     * the LiveData seeds.
     */
    public final UserRepository repository;

    /**
     * Initial LiveData values are read from the session only once, here. setUserSession and
     * resetAll later replace the session without posting, so observers keep the old values until a
     * setter posts a new one. A null repository makes the parameter check throw.
     */
    public PreferenceViewModel(@NonNull UserRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repo");
        this.repository = repository;
        this.uiStateLiveData = new MutableLiveData<>(UiState.NEXT_DISABLE);
        this.goalLiveData = new MutableLiveData<>(repository.getSession().getSelectedGoal());
        this.preferenceTypeLiveData = new MutableLiveData<>(PreferenceType.NONE);
        this.symptomsLiveData = new MutableLiveData<>(repository.getSymptoms());
        this.sleepsLiveData = new MutableLiveData<>(repository.getSleeps());
        this.healthLiveData = new MutableLiveData<>(HealthType.NONE);
        this.trackingEnabledLiveData = new MutableLiveData<>(repository.getSession().getTrackingSettings().isEnabled());
        this.confirmDialogLiveData = new MutableLiveData<>(new Pair<>(false, true));
        this.secondaryEnabledLiveData = new MutableLiveData<>(repository.getSession().getSecondarySettings().isEnabled());
        this.toggleDialogLiveData = new MutableLiveData<>(false);
        this.cycleLiveData = new MutableLiveData<>();
        this.periodLiveData = new MutableLiveData<>();
        this.nameEventLiveData = new MutableLiveData<>();
        this.dateEventLiveData = new MutableLiveData<>();
        this.imageEventLiveData = new MutableLiveData<>();
        this.cycleEventLiveData = new MutableLiveData<>();
        this.navigationLiveData = new MutableLiveData<>();
        this.dialogDismissLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<UiState> getUiStateLiveData() {
        return uiStateLiveData;
    }

    /**
     * Posts the flag read back from the settings object rather than the argument. postValue hands
     * the update to the main thread, so it can be called from any thread; if several posts land
     * before dispatch, only the last one reaches observers.
     */
    public final void setTrackingEnabled(boolean enabled) {
        repository.getSession().getTrackingSettings().setEnabled(enabled);
        trackingEnabledLiveData.postValue(repository.getSession().getTrackingSettings().isEnabled());
    }

    /**
     * Passes the session's current average lengths to CycleCalculator on each call, so set the
     * cycle and period lengths before asking for day info.
     */
    @NonNull
    public final CycleDay getCycleDayInfo(@NonNull CycleDay cDay) {
        Intrinsics.checkNotNullParameter(cDay, "cDay");
        return CycleCalculator.calculate(cDay, getAvgCycleLength(), getAvgPeriodLength());
    }

    /**
     * Stores the name and then runs the callback synchronously on the caller's thread; no LiveData
     * is notified.
     */
    public final void setName(@NonNull String name, @NonNull Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(callback, "callback");
        repository.getSession().setName(name);
        callback.invoke();
    }

    @NonNull
    public final CycleDate getPeriodStartDate() {
        return repository.getSession().getPeriodStartDate();
    }

    public final void setAgeValue(int age) {
        repository.getSession().setAge(age);
    }

    @NonNull
    public final CycleDate getPeriodEndDate() {
        return repository.getSession().getPeriodEndDate();
    }

    /**
     * Falls back to ImageDefaults when the session holds no image, so callers get a value even
     * before an image is chosen.
     */
    @NonNull
    public final SelectedImage getSelectedImage() {
        SelectedImage image = getUserSession().getSelectedImage();

        return image == null ? ImageDefaults.defaultImage() : image;
    }

    public final MutableLiveData<Pair<Boolean, Boolean>> getConfirmDialogLiveData() {
        return confirmDialogLiveData;
    }

    public final boolean isTrackingEnabled() {
        return repository.getSession().getTrackingSettings().isEnabled();
    }

    public final MutableLiveData<Boolean> getTrackingEnabledLiveData() {
        return trackingEnabledLiveData;
    }

    public final MutableLiveData<Boolean> getToggleDialogLiveData() {
        return toggleDialogLiveData;
    }

    public final LiveData<Unit> getNavigationLiveData() {
        return navigationLiveData;
    }

    public final MutableLiveData<List<Sleep>> getSleepsLiveData() {
        return sleepsLiveData;
    }

    @NonNull
    public final ArrayList<Sleep> getSleeps() {
        return repository.getSleeps();
    }

    /**
     * The checks run in the order written and the first match wins. The cycle-length and
     * period-length screens share one message, and any other fragment gets the generic
     * select-an-option message; for example, an AgeFragment yields minimum_age_should_be_13.
     */
    @StringRes
    public final int getFragmentErrorMessage(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return fragment instanceof NameFragment ? R.string.enter_name_first :
               fragment instanceof DateFragment ? R.string.select_date_first :
               fragment instanceof CycleLengthFragment ? R.string.invalid_length_msg :
               fragment instanceof PeriodLengthFragment ? R.string.invalid_length_msg :
               fragment instanceof AgeFragment ? R.string.minimum_age_should_be_13 :
               R.string.select_option_first;
    }

    @NonNull
    public final String getSessionText() {
        return getUserSession().getText();
    }

    public final UserSession getUserSession() {
        return repository.getSession();
    }

    public final int getSessionCount() {
        return repository.getSession().getCount();
    }

    /**
     * Only the two tracking goals can be valid. Cycle tracking compares the start date's state
     * with 4 and pregnancy tracking compares the end date's state with 4; every other goal returns
     * false.
     */
    public final boolean isGoalValid() {
        Goal goal = getSelectedGoal();

        switch (goal) {
            case TRACK_CYCLE:
                return getPeriodStartDate().getState() == 4;
            case TRACK_PREGNANCY:
                return getPeriodEndDate().getState() == 4;
            default:
                return false;
        }
    }

    /**
     * Accepts a cycle length from one more than the period length up to 150 inclusive. Example:
     * period 5 gives 6..150, so 28 passes and 5 fails; a period of -1 gives 0..150.
     */
    public final boolean isCycleLengthValid() {
        int min = getAvgPeriodLength() + 1;
        IntProgression range = new IntRange(min, 150);
        int start = range.getFirst();
        int end = range.getLast();
        int length = getAvgCycleLength();

        return start <= length && length <= end;
    }

    /**
     * Builds the same bounds as isCycleLengthValid from the average period length, but checks the
     * repository's day count against them. Example: period 5 and day count 4 fails because the
     * lower bound is 6.
     */
    public final boolean isPeriodLengthValid() {
        int min = getAvgPeriodLength() + 1;
        IntProgression range = new IntRange(min, 150);
        int start = range.getFirst();
        int end = range.getLast();
        int length = getDayCount();

        return start <= length && length <= end;
    }

    /**
     * Returns on the first selected entry; an empty list gives false.
     */
    public final boolean hasSymptomSelected() {
        for (Symptom symptom : repository.getSymptoms()) {
            if (symptom.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires the cycle to be at least 12 days longer than the period (5 + 6 + 1). Example:
     * period 5 needs a cycle of 17 or more, so 16 fails.
     */
    public final boolean isCycleLongEnough() {
        return getAvgCycleLength() >= getAvgPeriodLength() + 5 + 6 + 1;
    }

    /**
     * Compares the end date's state with 3; isPeriodDataAdded applies the same test to the start
     * date.
     */
    public final boolean isPregnancyMode() {
        return repository.getSession().getPeriodEndDate().getState() == 3;
    }

    public final boolean hasSleepSelected() {
        for (Sleep sleep : repository.getSleeps()) {
            if (sleep.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * These notify methods use setValue, so they must be called on the main thread, and active
     * observers receive the event before the call returns.
     */
    public final void notifyCycleChanged() {
        cycleEventLiveData.setValue(Unit.INSTANCE);
    }

    public final void notifyNameChanged() {
        nameEventLiveData.setValue(Unit.INSTANCE);
    }

    public final void notifyNavigation() {
        navigationLiveData.setValue(Unit.INSTANCE);
    }

    public final void notifyDialogDismissed() {
        dialogDismissLiveData.setValue(Unit.INSTANCE);
    }

    /**
     * Maps the target goal to the data it needs. Cycle tracking asks whether the start date's
     * state is 3 and pregnancy tracking asks whether the end date's state is 3; other goals report
     * no data.
     */
    public final boolean hasDataForMode(@NonNull Goal newMode) {
        Intrinsics.checkNotNullParameter(newMode, "newMode");
        switch (newMode) {
            case TRACK_CYCLE:
                return isPeriodDataAdded();
            case TRACK_PREGNANCY:
                return isPregnancyMode();
            default:
                return false;
        }
    }

    /**
     * Posts (true, true); showSecondaryConfirm posts (true, false) to the same LiveData.
     */
    public final void showConfirmDialog() {
        confirmDialogLiveData.postValue(new Pair<>(true, true));
    }

    /**
     * Writes the session first and then posts the argument itself, so the LiveData and the session
     * agree once the post is delivered.
     */
    public final void setSelectedGoal(@NonNull Goal newPreference) {
        Intrinsics.checkNotNullParameter(newPreference, "newPreference");
        repository.getSession().setSelectedGoal(newPreference);
        goalLiveData.postValue(newPreference);
    }

    public final void setPreferenceType(@NonNull PreferenceType newPreference) {
        Intrinsics.checkNotNullParameter(newPreference, "newPreference");
        repository.getSession().setPreferenceType(newPreference);
        preferenceTypeLiveData.postValue(newPreference);
    }

    public final void showSecondaryConfirm() {
        confirmDialogLiveData.postValue(new Pair<>(true, false));
    }

    public final void showToggleDialog() {
        toggleDialogLiveData.postValue(true);
    }

    /**
     * Replaces the repository's session without posting, so the LiveData fields seeded in the
     * constructor keep their old values.
     */
    public final void setUserSession(@NonNull UserSession userSession) {
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        repository.setSession(userSession);
    }

    /**
     * Posts the state read back from the repository after storing it, so observers see what the
     * repository holds.
     */
    public final void changeUi(@NonNull UiState newUi) {
        Intrinsics.checkNotNullParameter(newUi, "newUi");
        repository.setUiState(newUi);
        uiStateLiveData.postValue(repository.getUiState());
    }

    public final void setCycleLength(int cycleLength) {
        repository.getSession().setAvgCycleLength(cycleLength);
    }

    /**
     * Behaves like changeUi but logs the transition first; a null from appears as "null" in the
     * log text.
     */
    public final void changeUiFrom(@NonNull UiState newUi, @Nullable Integer from) {
        Intrinsics.checkNotNullParameter(newUi, "newUi");
        DebugLog.log("ui changed " + newUi + " from " + from, 12);
        repository.setUiState(newUi);
        uiStateLiveData.postValue(repository.getUiState());
    }

    public final void resetSessionSettings() {
        // Swaps in a new TrackingSettings object. Code still holding the instance returned earlier
        // by getTrackingSettings keeps the old one, and trackingEnabledLiveData is not posted.
        repository.getSession().setTrackingSettings(new TrackingSettings(false, 0, null, 7, null));
    }

    /**
     * Replaces the session with a freshly built one and clears every selection flag on the
     * repository's symptom and sleep lists. Nothing is posted, so observers show old values until
     * the next setter or toggle.
     */
    public final void resetAll() {
        repository.setSession(new UserSession(0, null, null, null, null, 0, 0, 0, null, null, null, null, null, null, null, null, 65535, null));

        for (int i = 0; i < repository.getSymptoms().size(); ++i) {
            repository.getSymptoms().get(i).setSelected(false);
        }

        for (int i = 0; i < repository.getSleeps().size(); ++i) {
            repository.getSleeps().get(i).setSelected(false);
        }
    }

    /**
     * Flips only the first entry whose name equals newDiscomfort, then lets updateSymptomSelection
     * apply the fine rule; isFoundFine is true only when the flipped entry is the fineString one.
     * Example: tapping the fine entry passes true, so all flags are cleared and fine is set, and
     * it stays selected even if it was already on. Tapping another symptom passes false, which
     * deselects fine while that symptom keeps its flipped state.
     */
    public final void toggleSymptom(@NonNull String newDiscomfort, @NonNull String fineString) {
        Intrinsics.checkNotNullParameter(newDiscomfort, "newDiscomfort");
        Intrinsics.checkNotNullParameter(fineString, "fineString");
        int listSize = repository.getSymptoms().size();
        boolean isFoundFine = false;
        for (int index = 0; index < listSize; ++index) {
            if (Intrinsics.areEqual(repository.getSymptoms().get(index).getName(), newDiscomfort)) {
                repository.getSymptoms().get(index).setSelected(!repository.getSymptoms().get(index).isSelected());
                isFoundFine = Intrinsics.areEqual(repository.getSymptoms().get(index).getName(), fineString);
                break;
            }
        }
        updateSymptomSelection(fineString, isFoundFine);
    }

    // Ensures the cycle length is set and longer than the period length.
    public final void adjustCycleLength() {
        // Logs the current length before any change is made.
        DebugLog.log("new length " + getAvgCycleLength(), 28);
        // Keeps an existing length that is set (not -1) and exceeds the period length.
        if (getAvgCycleLength() != -1 && getAvgCycleLength() > getAvgPeriodLength()) {
            return;
        }
        // Otherwise picks 24 when the period is under 23 days, and one day more than the period
        // when it is not. Example: period 5 with length -1 gives 24; period 25 with length 20
        // gives 26.
        int newLength = getAvgPeriodLength() < 23 ? 24 : getAvgPeriodLength() + 1;
        setCycleLength(newLength);
    }

    /**
     * Posts the health value read back from the session.
     */
    public final void setSelectedHealth(@NonNull HealthType newHealth) {
        Intrinsics.checkNotNullParameter(newHealth, "newHealth");
        repository.getSession().setHealth(newHealth);
        healthLiveData.postValue(repository.getSession().getHealth());
    }

    /**
     * Replaces any period length below 2 with 8; -1 also falls below 2. Example: 1 becomes 8,
     * while 2 stays.
     */
    public final void adjustPeriodLength() {
        if (getAvgPeriodLength() == -1 || getAvgPeriodLength() < 2) {
            setPeriodLength(8);
        }
    }

    /**
     * Mirrors toggleSymptom for the sleep list, with updateSleepSelection applying the fine rule.
     */
    public final void toggleSleep(@NonNull String newSleep, @NonNull String fineString) {
        Intrinsics.checkNotNullParameter(newSleep, "newSleep");
        Intrinsics.checkNotNullParameter(fineString, "fineString");
        int sleepSize = repository.getSleeps().size();
        boolean found = false;
        for (int index = 0; index < sleepSize; ++index) {
            if (Intrinsics.areEqual(repository.getSleeps().get(index).getName(), newSleep)) {
                repository.getSleeps().get(index).setSelected(!repository.getSleeps().get(index).isSelected());
                found = Intrinsics.areEqual(repository.getSleeps().get(index).getName(), fineString);
                break;
            }
        }
        updateSleepSelection(fineString, found);
    }

    /**
     * Fills in a default of 3 only when the tracking value is -1, so a value already chosen is
     * kept.
     */
    public final void initSleepDefault() {
        if (repository.getSession().getTrackingSettings().getValue() == -1) {
            repository.getSession().getTrackingSettings().setValue(3);
        }
    }

    public final int getAvgCycleLength() {
        return repository.getSession().getAvgCycleLength();
    }

    public final int getAvgPeriodLength() {
        return repository.getSession().getAvgPeriodLength();
    }

    @NonNull
    public final Goal getSelectedGoal() {
        return repository.getSession().getSelectedGoal();
    }

    // Selecting the "fine" entry clears every other symptom; otherwise the "fine" entry is deselected.
    public final void updateSymptomSelection(String fineString, boolean isFine) {
        int symptom = repository.getSymptoms().size();
        boolean fineCheck = false;
        int index = 0;
        // Locates the fineString entry; isFine only takes effect when that entry is found.
        for (int i = 0; i < symptom; ++i) {
            if (Intrinsics.areEqual(repository.getSymptoms().get(i).getName(), fineString)) {
                fineCheck = isFine;
                index = i;
                break;
            }
        }

        // Clearing everything before setting the fine entry leaves it as the only selected
        // symptom.
        if (fineCheck) {
            clearSymptomSelection();
            repository.getSymptoms().get(index).setSelected(true);
        } else {
            repository.getSymptoms().get(index).setSelected(false);
        }
        // Posts the repository's list after the flags change so observers can redraw the
        // selection.
        symptomsLiveData.postValue(repository.getSymptoms());
    }

    /**
     * Rebuilds the session's selected names from the flags, in list order. Call it after toggling
     * so the session matches what the user selected.
     */
    public final void updateSelectedSymptoms() {
        repository.getSession().getSelectedSymptoms().clear();

        for (Symptom s : repository.getSymptoms()) {
            if (s.isSelected()) {
                repository.getSession().getSelectedSymptoms().add(s.getName());
            }
        }
    }

    // Selecting the "fine" entry clears every other sleep option; otherwise the "fine" entry is deselected.
    public final void updateSleepSelection(String fineString, boolean isFine) {
        int sleepSize = repository.getSleeps().size();
        boolean canSelect = false;
        int index = 0;
        for (int i = 0; i < sleepSize; ++i) {
            if (Intrinsics.areEqual(repository.getSleeps().get(i).getName(), fineString)) {
                canSelect = isFine;
                index = i;
                break;
            }
        }

        if (canSelect) {
            clearSleepSelection();
            repository.getSleeps().get(index).setSelected(true);
        } else {
            repository.getSleeps().get(index).setSelected(false);
        }
        sleepsLiveData.postValue(repository.getSleeps());
    }

    /**
     * Rebuilds the session's selected sleep names from the flags, in the same way as
     * updateSelectedSymptoms.
     */
    public final void updateSelectedSleeps() {
        repository.getSession().getSelectedSleeps().clear();

        for (Sleep s : repository.getSleeps()) {
            if (s.isSelected()) {
                repository.getSession().getSelectedSleeps().add(s.getName());
            }
        }
    }

    public final void clearSymptomSelection() {
        int symptom = repository.getSymptoms().size();
        for (int index = 0; index < symptom; ++index) {
            repository.getSymptoms().get(index).setSelected(false);
        }
    }

    public final void clearSleepSelection() {
        int sleepSize = repository.getSleeps().size();
        for (int index = 0; index < sleepSize; ++index) {
            repository.getSleeps().get(index).setSelected(false);
        }
    }

    /**
     * Compares the start date's state with 3; hasDataForMode uses this check for cycle tracking.
     */
    public final boolean isPeriodDataAdded() {
        return getPeriodStartDate().getState() == 3;
    }

    /**
     * Returns the settings object held by the session; changes made to it go straight into the
     * session without posting trackingEnabledLiveData.
     */
    public final TrackingSettings getTrackingSettings() {
        return repository.getSession().getTrackingSettings();
    }

    /**
     * Writes the value without notifying any observer.
     */
    public final void setTrackingValue(int trackingValue) {
        repository.getSession().getTrackingSettings().setValue(trackingValue);
    }

    public final TrackingSettings getSecondarySettings() {
        return repository.getSession().getSecondarySettings();
    }

    /**
     * Writes to the secondary settings and posts nothing; setSleepValue below writes to the
     * tracking settings instead.
     */
    public final void setSecondaryValue(@NonNull FValue fValue) {
        Intrinsics.checkNotNullParameter(fValue, "fValue");
        repository.getSession().getSecondarySettings().setFValue(fValue);
    }

    public final void setSleepValue(@NonNull FValue fValue) {
        Intrinsics.checkNotNullParameter(fValue, "fValue");
        repository.getSession().getTrackingSettings().setFValue(fValue);
    }

    public final MutableLiveData<Goal> getGoalLiveData() {
        return goalLiveData;
    }

    public final LiveData<Unit> getCycleEventLiveData() {
        return cycleEventLiveData;
    }

    /**
     * Read from the repository rather than the session; isPeriodLengthValid checks this count.
     */
    public final int getDayCount() {
        return repository.getDayCount();
    }

    public final LiveData<Unit> getNameEventLiveData() {
        return nameEventLiveData;
    }

    public final HealthType getHealth() {
        return repository.getSession().getHealth();
    }

    public final MutableLiveData<List<Symptom>> getSymptomsLiveData() {
        return symptomsLiveData;
    }

    public final PreferenceType getPreference() {
        return repository.getSession().getPreferenceType();
    }

    public final int getSleepCount() {
        return repository.getSleepCount();
    }

    public final void setSelectedIndex(int selectedIndex) {
        repository.setSelectedIndex(selectedIndex);
    }

    public final UiState getCurrentUi() {
        return repository.getUiState();
    }

    @NonNull
    public final ArrayList<Symptom> getSymptoms() {
        return repository.getSymptoms();
    }

    public final void setSelectedDob(@NonNull String selectedDob) {
        Intrinsics.checkNotNullParameter(selectedDob, "selectedDob");
        repository.getSession().setDob(selectedDob);
    }

    /**
     * Posts the flag read back from the secondary settings, matching setTrackingEnabled.
     */
    public final void setSecondaryEnabled(boolean enabled) {
        repository.getSession().getSecondarySettings().setEnabled(enabled);
        secondaryEnabledLiveData.postValue(repository.getSession().getSecondarySettings().isEnabled());
    }

    public final boolean isSecondaryEnabled() {
        return repository.getSession().getSecondarySettings().isEnabled();
    }

    /**
     * Stores the given date object in the session; setCycleDay later mutates whatever date this
     * placed there.
     */
    public final void setPeriodStartDate(@NonNull CycleDate newDate) {
        Intrinsics.checkNotNullParameter(newDate, "newDate");
        repository.getSession().setPeriodStartDate(newDate);
    }

    public final void setPeriodEndDate(@NonNull CycleDate newDate) {
        Intrinsics.checkNotNullParameter(newDate, "newDate");
        repository.getSession().setPeriodEndDate(newDate);
    }

    public final void setSelectedImage(@NonNull SelectedImage selectedImage) {
        Intrinsics.checkNotNullParameter(selectedImage, "selectedImage");
        repository.getSession().setSelectedImage(selectedImage);
    }

    /**
     * Changes the session's start date in place rather than replacing it, and notifies no
     * LiveData.
     */
    public final void setCycleDay(int cycleDay) {
        repository.getSession().getPeriodStartDate().setDay(cycleDay);
    }

    public final void setCycleDayIndex(int newIndex) {
        repository.setCycleDayIndex(newIndex);
    }

    public final void setPeriodLength(int periodLength) {
        repository.getSession().setAvgPeriodLength(periodLength);
    }

    /**
     * Makes the same in-place update on the session's end date.
     */
    public final void setPeriodDay(int periodDay) {
        repository.getSession().getPeriodEndDate().setDay(periodDay);
    }


}
