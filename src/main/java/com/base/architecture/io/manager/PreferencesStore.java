/*
 * Keeps the app's settings and flags in one private SharedPreferences file, opened once from the
 * application context when the store is built. Almost every getter reads one key and returns a
 * fixed default when the key is absent, and every setter writes through edit().apply(), so the new
 * value is visible to later reads at once while the disk write happens in the background and its
 * failure is not reported. A few methods span several keys: isSubscriptionActive ORs two flags,
 * savePeriodNotStarted writes three keys in one edit, and signOut removes three keys in one edit.
 */
package com.base.architecture.io.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.base.architecture.io.datalayer.room_db.entity.UserData;

import org.threeten.bp.LocalDate;

/**
 * The app's settings and flags (pin lock, units, language, subscription flags, reminder flags,
 * saved days), kept in one SharedPreferences file.
 */
public class PreferencesStore {
    private static final String FILE_NAME = "app_preferences";
    private static final String TAG = "PreferencesStore";

    /**
     * These strings are the names stored on disk, so changing one leaves the value saved under the
     * old name unread and the getter falls back to its default.
     */
    private static final String KEY_CONSENT_STATUS = "consentStatus";
    private static final String KEY_MONTHLY_SUBSCRIBED = "monthlySubscribed";
    private static final String KEY_YEARLY_SUBSCRIBED = "yearlySubscribed";
    private static final String KEY_ADS_REMOVED = "adsRemoved";
    private static final String KEY_ACTIVE_PRODUCT_ID = "activeProductId";
    private static final String KEY_LAST_SAVED_DAY = "lastSavedDay";
    private static final String KEY_LAST_SAVED_DAY_UPDATE_APP = "lastSavedDayUpdateApp";
    private static final String KEY_PERIOD_NOT_STARTED_DATE = "periodNotStartedDate";
    private static final String KEY_CYCLE_STARTED = "cycleStarted";
    private static final String KEY_FUTURE_CYCLES_DATE = "futureCyclesDate";
    private static final String KEY_LAST_LOG_ADDED_DATE = "lastLogAddedDate";
    private static final String KEY_HEIGHT = "saveHeight";
    private static final String KEY_WEIGHT_UNIT = "weightUnit";
    private static final String KEY_LANGUAGE = "selectedLanguage";
    private static final String KEY_CHAT_SPLASH_SHOWN = "chatSplashShown";
    private static final String KEY_PIN_STATUS = "pinStatus";
    private static final String KEY_MINIMISE_PIN_STATUS = "minimisePinStatus";
    private static final String KEY_PIN = "savePin";
    private static final String KEY_EMAIL = "saveEmail";
    private static final String KEY_PIN_RECOVERY_URL = "pinRecoveryUrl";
    private static final String KEY_HOLD_BREATH_TIME = "holdBreathTime";
    private static final String KEY_BREATHING_INTENSITY = "breathingIntensity";
    private static final String KEY_BREATHING_MUSIC = "breathingMusic";
    private static final String KEY_BREATHING_VIBRATION = "breathingVibration";
    private static final String KEY_BREATHING_PATTERN = "breathingPattern";
    private static final String KEY_NOTIFICATIONS = "notificationsStatus";
    private static final String KEY_PERIOD_REMINDER_SET = "periodReminderValuesSet";
    private static final String KEY_FERTILITY_REMINDER_SET = "fertilityReminderValuesSet";
    private static final String KEY_CONFIRM_AGE = "confirmAge";
    private static final String KEY_PARTNER_MODE = "partnerMode";
    private static final String KEY_PROFILE_IMAGE = "profileImage";
    private static final String KEY_USER_ID = "userUniqueId";

    /**
     * Android hands out one shared SharedPreferences object per file name within a process, so
     * separate PreferencesStore instances read and write the same data.
     */
    private final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        // The application context keeps the store from holding on to an Activity; MODE_PRIVATE
        // limits the file to this app.
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    // consent and purchases

    public String getConsentStatus() {
        // An empty string means no consent status has been saved.
        return prefs.getString(KEY_CONSENT_STATUS, "");
    }

    public void setMonthlySubscribed(boolean value) {
        prefs.edit().putBoolean(KEY_MONTHLY_SUBSCRIBED, value).apply();
    }

    public void setYearlySubscribed(boolean value) {
        prefs.edit().putBoolean(KEY_YEARLY_SUBSCRIBED, value).apply();
    }

    public void setAdsRemoved(boolean value) {
        prefs.edit().putBoolean(KEY_ADS_REMOVED, value).apply();
    }

    /** A monthly or a yearly subscription is in force. */
    public boolean isSubscriptionActive() {
        // True when either subscription flag is set, e.g. monthly false and yearly true gives
        // true; the ads-removed purchase is kept apart and does not count here.
        return prefs.getBoolean(KEY_MONTHLY_SUBSCRIBED, false) || prefs.getBoolean(KEY_YEARLY_SUBSCRIBED, false);
    }

    public boolean isSubscribed() {
        // Returns exactly what isSubscriptionActive returns.
        return isSubscriptionActive();
    }

    /** The one-time purchase (ads removed) was made. */
    public boolean isPurchased() {
        // Reads only the ads-removed flag, independent of both subscription flags.
        return prefs.getBoolean(KEY_ADS_REMOVED, false);
    }

    public String getActiveProductId() {
        return prefs.getString(KEY_ACTIVE_PRODUCT_ID, "");
    }

    // days

    public String getLastSavedDay() {
        return prefs.getString(KEY_LAST_SAVED_DAY, "");
    }

    public void setLastSavedDay(String day) {
        prefs.edit().putString(KEY_LAST_SAVED_DAY, day).apply();
    }

    /**
     * Reads a different key from getLastSavedDay; this pair is written only by updateLastSavedDay,
     * and setLastSavedDay does not touch it.
     */
    public String getLastSavedDayKeyUpdateApp() {
        return prefs.getString(KEY_LAST_SAVED_DAY_UPDATE_APP, "");
    }

    /**
     * Despite its name this writes the update-app key, not the key that setLastSavedDay and
     * getLastSavedDay use.
     */
    public void updateLastSavedDay(String day) {
        prefs.edit().putString(KEY_LAST_SAVED_DAY_UPDATE_APP, day).apply();
    }

    public void setLastLogAddedDate(String date) {
        prefs.edit().putString(KEY_LAST_LOG_ADDED_DATE, date).apply();
    }

    /**
     * The period is expected on [date] and has not started yet. Keeps the date and the id of the
     * user it belongs to; a new date clears the cycle-started flag.
     */
    public void savePeriodNotStarted(LocalDate date, UserData userData) {
        // All three values go into one editor so they are applied together. A null date passes
        // null to putString, which removes the key, so getPeriodNotStartedDate then returns null;
        // a null userData stores an empty user id.
        prefs.edit()
                .putString(KEY_PERIOD_NOT_STARTED_DATE, date == null ? null : date.toString())
                .putString(KEY_USER_ID, userData == null ? "" : userData.getUserUniqueId())
                .putBoolean(KEY_CYCLE_STARTED, false)
                .apply();
    }

    /** Null when no date was saved. */
    public LocalDate getPeriodNotStartedDate() {
        // Null is the default so a missing key and a removed key both lead to a null result.
        String value = prefs.getString(KEY_PERIOD_NOT_STARTED_DATE, null);
        // The stored text is what LocalDate.toString wrote, so LocalDate.parse reads it back; text
        // in any other format makes parse throw.
        return value == null || value.isEmpty() ? null : LocalDate.parse(value);
    }

    public boolean isCycleStarted() {
        // False until set otherwise, and savePeriodNotStarted resets it to false on every call.
        return prefs.getBoolean(KEY_CYCLE_STARTED, false);
    }

    public void setFutureCyclesDate(LocalDate date) {
        // A null date throws NullPointerException at toString before anything is written.
        prefs.edit().putString(KEY_FUTURE_CYCLES_DATE, date.toString()).apply();
    }

    // body and units

    public float getSaveHeight() {
        // 0f means no height has been saved.
        return prefs.getFloat(KEY_HEIGHT, 0f);
    }

    public void setSaveHeight(float height) {
        prefs.edit().putFloat(KEY_HEIGHT, height).apply();
    }

    /** "kg" or "lb". */
    public String getWeightUnit() {
        // With no saved unit the getter falls back to "kg".
        return prefs.getString(KEY_WEIGHT_UNIT, "kg");
    }

    public void setWeightUnit(String unit) {
        prefs.edit().putString(KEY_WEIGHT_UNIT, unit).apply();
    }

    public String getSelectedLanguage() {
        // With no saved choice the language falls back to "en".
        return prefs.getString(KEY_LANGUAGE, "en");
    }

    /** The app language the language screen chose (a code of TrackerState.languages, e.g. "fr"). */
    public void setSelectedLanguage(String code) {
        prefs.edit().putString(KEY_LANGUAGE, code).apply();
    }

    public boolean isChatSplashShown() {
        return prefs.getBoolean(KEY_CHAT_SPLASH_SHOWN, false);
    }

    // pin lock

    public boolean isPinStatus() {
        return prefs.getBoolean(KEY_PIN_STATUS, false);
    }

    public void setPinStatus(boolean value) {
        prefs.edit().putBoolean(KEY_PIN_STATUS, value).apply();
    }

    /** Whether the pin is asked again when the app comes back from the background. */
    public boolean isMinimisePinStatus() {
        // Unlike the other flags here this one defaults to true, so the pin is asked on return
        // until it is switched off.
        return prefs.getBoolean(KEY_MINIMISE_PIN_STATUS, true);
    }

    public void setSavePin(String pin) {
        prefs.edit().putString(KEY_PIN, pin).apply();
    }

    public String getSavePin() {
        // An empty string means no PIN has been saved.
        return prefs.getString(KEY_PIN, "");
    }

    public String getSaveEmail() {
        return prefs.getString(KEY_EMAIL, "");
    }

    public void setSaveEmail(String email) {
        prefs.edit().putString(KEY_EMAIL, email).apply();
    }

    /** The PIN recovery mail server that forgot-PIN posts the saved PIN to (none by default). */
    public String getPinRecoveryUrl() {
        // An empty string means no recovery server has been configured.
        return prefs.getString(KEY_PIN_RECOVERY_URL, "");
    }

    public void setPinRecoveryUrl(String url) {
        prefs.edit().putString(KEY_PIN_RECOVERY_URL, url).apply();
    }

    // breathing exercise settings (the hold and the session length are percents of 30 s and 30 min;
    // 0 means not set yet, and the exercise then asks for a length first)

    public int getHoldBreathTime() {
        // The value is a percent of 30 s, e.g. 50 means a 15 s hold; 0 is the not-set case.
        return prefs.getInt(KEY_HOLD_BREATH_TIME, 0);
    }

    public void setHoldBreathTime(int percent) {
        prefs.edit().putInt(KEY_HOLD_BREATH_TIME, percent).apply();
    }

    public float getIntensityLevel() {
        // A float percent with 0f when never set.
        return prefs.getFloat(KEY_BREATHING_INTENSITY, 0f);
    }

    public void setIntensityLevel(float percent) {
        prefs.edit().putFloat(KEY_BREATHING_INTENSITY, percent).apply();
    }

    public boolean isBackgroundMusic() {
        return prefs.getBoolean(KEY_BREATHING_MUSIC, false);
    }

    public void setBackgroundMusic(boolean on) {
        prefs.edit().putBoolean(KEY_BREATHING_MUSIC, on).apply();
    }

    public boolean isVibrationOnOff() {
        return prefs.getBoolean(KEY_BREATHING_VIBRATION, false);
    }

    public void setVibrationOnOff(boolean on) {
        prefs.edit().putBoolean(KEY_BREATHING_VIBRATION, on).apply();
    }

    public int getBreathingPattern() {
        // 0 is both the default and a stored value, so a saved pattern 0 cannot be told apart from
        // none.
        return prefs.getInt(KEY_BREATHING_PATTERN, 0);
    }

    public void setBreathingPattern(int pattern) {
        prefs.edit().putInt(KEY_BREATHING_PATTERN, pattern).apply();
    }

    // reminders

    public boolean isNotificationsStatus() {
        return prefs.getBoolean(KEY_NOTIFICATIONS, false);
    }

    /** [code] tells the caller apart in the log. */
    public void setNotificationsStatus(boolean value, int code) {
        // The log line comes before the write, e.g. code 3 and true log "3: notifications true".
        Log.d(TAG, code + ": notifications " + value);
        prefs.edit().putBoolean(KEY_NOTIFICATIONS, value).apply();
    }

    /** [code] tells the caller apart in the log. */
    public void setPeriodReminderValuesSet(boolean value, int code) {
        Log.d(TAG, code + ": period reminder set " + value);
        // Same log-then-write order as setNotificationsStatus, with this key's own message.
        prefs.edit().putBoolean(KEY_PERIOD_REMINDER_SET, value).apply();
    }

    /**
     * Unlike its period counterpart this setter takes no code and writes no log line.
     */
    public void setFertilityReminderValuesSet(boolean value) {
        prefs.edit().putBoolean(KEY_FERTILITY_REMINDER_SET, value).apply();
    }

    // profile and account

    public void setConfirmAge(boolean value) {
        prefs.edit().putBoolean(KEY_CONFIRM_AGE, value).apply();
    }

    /** The paired partner's key; empty when not paired. */
    public String getPartnerMode() {
        // An empty string means no partner is linked.
        return prefs.getString(KEY_PARTNER_MODE, "");
    }

    public void setPartnerMode(String partnerKey) {
        prefs.edit().putString(KEY_PARTNER_MODE, partnerKey).apply();
    }

    public String getProfileImage() {
        return prefs.getString(KEY_PROFILE_IMAGE, "");
    }

    public void saveProfileImageUrl(String url) {
        prefs.edit().putString(KEY_PROFILE_IMAGE, url).apply();
    }

    /** Forgets the signed-in account's profile picture and partner link. */
    public void signOut() {
        // Only these three keys are removed; the PIN, email, subscription flags and other settings
        // stay. The user id is the same key that savePeriodNotStarted writes.
        prefs.edit()
                .remove(KEY_PROFILE_IMAGE)
                .remove(KEY_PARTNER_MODE)
                .remove(KEY_USER_ID)
                .apply();
    }
}
