/*
 * Gathers app-wide helpers for an Android cycle-tracking app: view and keyboard toggles, intents
 * for links, sharing and store pages, snackbars and toasts, analytics posting, date and time
 * formatting, and a calendar-month builder that joins cycle phases with logged flow entries.
 * Process-wide state lives in top-level vars: a set of feature flags behind getter/setter pairs, a
 * lazily created FirebaseAnalytics instance, a reused Volley queue, and two timed gates (the
 * exit-press flag and the navigation debounce flag) that are cleared by delayed main-looper tasks.
 * Background work goes through runSuspendWork, which runs a suspend block on the IO dispatcher and
 * hands its result to a callback on the main dispatcher. The OTP call posts a JSON body through
 * Volley and reports success or failure through one callback.
 */
package app.logs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventOnboardingNew
import com.base.architecture.io.datalayer.room_db.entity.UserData
import com.base.architecture.io.manager.PreferencesStore
import com.base.architecture.io.manager.logMedicine
import com.base.architecture.io.ui.activity.MainActivity
import com.base.architecture.io.utilities.CustomTypefaceSpan
import com.base.architecture.io.utilities.ShareReceiver
import com.bumptech.glide.Glide
import com.elysium.elysiumsdk.IntegrationSDK
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import app.entities.CyclePhaseDay
import app.entities.LogMainEntity
import app.entities.UserSession
import app.enums.FlowLevel
import app.enums.CycleStatus
import app.enums.Goal
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.model.DemoItem
import app.model.RangeItem
import app.model.SingleDay
import org.json.JSONObject
import app.enums.CyclePhase
import session.AppPrefs
import android.util.Log
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each flag here lives only in process memory and is reached only through the getter and setter
 * functions below, so all of them return to these defaults whenever the process restarts.
 */
private var isTrackerReady = false

private var isBannerVisible = false

private var isSyncEnabled = false
private var isPremiumUser = false
private var isDarkMode = true
private var isSubscribed = false
/**
 * Public so other code can read it; handleBackPress sets it on a first press, and a task posted
 * for 2000 ms later clears it.
 */
var isExitPending = false
fun hide(view: View) {
    view.visibility = View.GONE
}

fun makeInvisible(view: View) {
    view.visibility = View.INVISIBLE
}

fun showKeyboard(mEditText: EditText, mActivity: Activity) {
    val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT)
}

fun toggleKeyboard(mEditText: EditText) {
    val imm =
        mEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    try {

        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        mEditText.requestFocus()
    } catch (e: Exception) {


    }
}

/**
 * Exiting needs two presses within 2000 ms. The first press arms isExitPending, shows the toast
 * and schedules the reset; a second press while armed stores the two preferences and closes every
 * activity of the task with finishAffinity. Example: presses 1.5 s apart exit, while presses 2.5 s
 * apart just show the toast again each time.
 */
fun handleBackPress(mActivity: Activity) {
    if (isExitPending) {
        AppPrefs.setFirstTime(false)
        AppPrefs.setPinStatus(true)
        mActivity.finishAffinity()

    } else {
        isExitPending = true

        showToast(mActivity, R.string.double_tap_exit)

        // The main looper is used so the reset runs on the UI thread, whichever Looper-backed
        // thread called this.
        Handler(Looper.getMainLooper()).postDelayed(

            {
                resetExitPending()
            }, 2000
        )
    }

}

private fun resetExitPending() {


    isExitPending = false

}

/**
 * The token comes from mView only when it is given and attached to a window; otherwise the
 * activity's currently focused view supplies it. Any exception from the input method manager is
 * swallowed.
 */
fun hideKeyboard(mActivity: Activity, mView: View? = null) {
    val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    try {
        imm.hideSoftInputFromWindow(
            if (mView == null || mView.windowToken == null) mActivity.window.currentFocus?.windowToken else mView.windowToken,
            0
        )
    } catch (e: Exception) {

    }
}

/**
 * Each call creates a fresh main-dispatcher scope that no lifecycle cancels, and onError is
 * attached as the completion handler of the launched job.
 */
fun launchWithCallback(callBack: suspend () -> Unit, onError: (() -> Unit)? = null) {
    CoroutineScope(Dispatchers.Main).launch {
        callBack.invoke()
    }.invokeOnCompletion { throwable ->
        onError?.invoke()
    }
}

fun isBannerVisibleValue(): Boolean {
    return isBannerVisible
}

fun setBannerVisible(value: Boolean) {
    isBannerVisible = value
}

/**
 * The tag is "myFlow" with the number appended when one is given. For example, tag 46 logs under
 * "myFlow46", and null logs under plain "myFlow".
 */
fun logMessage(message: String, tag: Int? = null) {
    val flowTag = if (tag != null) "myFlow$tag" else "myFlow"
    Log.d(flowTag, message)
}


fun setPremiumUser(value: Boolean) {
    isPremiumUser = value
}

fun setSyncEnabled(value: Boolean) {
    isSyncEnabled = value
}

fun setDarkMode(value: Boolean) {
    isDarkMode = value
}

private var isFirstRun = true

fun setFirstRun(value: Boolean) {
    isFirstRun = value
}


var trackingMode = Goal.TRACK_CYCLE

var defaultGoal = Goal.NONE

fun isSubscribedValue(): Boolean {
    return isSubscribed
}

fun setSubscribed(value: Boolean) {
    isSubscribed = value
}

fun isDarkModeValue(): Boolean {
    return isDarkMode
}

fun isTrackerReadyValue(): Boolean {
    return isTrackerReady
}

fun setTrackerReady(value: Boolean) {
    isTrackerReady = value
}

fun isPremiumUserValue(): Boolean {
    return isPremiumUser
}

/**
 * One gate is shared by every runWithDebounce caller across all activities, not one gate per
 * screen.
 */
private var isNavigationAllowed = true

/**
 * The first call runs onResult at once and closes the gate for 500 ms. Calls made in that window,
 * from any activity, are dropped and not queued. A null activity drops the call without touching
 * the gate.
 */
fun runWithDebounce(activity: Activity?, onResult: () -> Unit) {
    if (activity != null && isNavigationAllowed) {
        isNavigationAllowed = false
        val actualTime = 500L
        Handler(activity.mainLooper).postDelayed(

            {
                resetDebounce()

            }, actualTime

        )
        onResult.invoke()
    }
}

private fun resetDebounce() {
    isNavigationAllowed = true


}

/**
 * Filled on the first logScreenView call with a non-null screen name and reused by later calls.
 */
var analytics: FirebaseAnalytics? = null
fun logTagged(tag: String, message: String) {

    Log.d(tag, message)

}

/**
 * A null screen name is logged as "Not Posting Analytics" so skipped posts still show up in the
 * debug log.
 */
private fun logAnalyticsStatus(screenName: String?) {


    logTagged(
        "analyticsEvent",
        "Posting Analytics Status: ${screenName ?: "Not Posting Analytics"}"
    )


}

/**
 * Posts a SCREEN_VIEW event to Firebase and to IntegrationSDK, using the same name for both the
 * screen-name and screen-class params. With a null name, only the debug line is written.
 */
fun logScreenView(context: Context, screenName: String?) {

    logAnalyticsStatus(screenName)

    if (screenName != null) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)

        }
        // logEvent returns Unit, so the run branch fires only while analytics is still null; it
        // creates the instance, caches it and logs through it.
        analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle) ?: run {
            analytics = FirebaseAnalytics.getInstance(context).also {
                it.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            }
        }
        IntegrationSDK.logEvent(bundle, FirebaseAnalytics.Event.SCREEN_VIEW)
    }
}

/**
 * Draws transparent status and navigation bars over the main_background drawable and turns on dark
 * bar icons. A null activity is ignored.
 */
fun setupStatusBar(activity: Activity?) {
    if (activity != null) {
        val window = activity.window

        val background: Drawable? = ContextCompat.getDrawable(activity, R.drawable.main_background)

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // This assignment replaces the previous one, so the final visibility holds both the
        // light-status and light-navigation flags.
        val flags = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR)
        window.decorView.systemUiVisibility = flags
        window.statusBarColor =
            ContextCompat.getColor(
                activity,
                android.R.color.transparent
            ) // Set the color of the status bar
        window.navigationBarColor =
            ContextCompat.getColor(
                activity,
                android.R.color.transparent
            ) // Set the color of the navigation bar

        // The window background is what shows through the now-transparent system bars.
        window.setBackgroundDrawable(background)
    }
}

val preyColor = Color.parseColor("#FFF1E2")
val paleBackgroundColor = Color.parseColor("#FFEFF5")

fun logAddEditLog(msg: String) {

    logTagged("addEditLogKey", msg)

}

fun noOpMessageOne(context: Context, message: String) {


}

/**
 * Any exception, whether a URI with no handling app or anything else thrown by startActivity, ends
 * in the no_activity_found toast instead of a crash.
 */
fun openLink(mActivity: Activity, mLink: String) {
    try {
        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse(mLink)
        mActivity.startActivity(openURL)
    } catch (e: Exception) {
        showToast(mActivity, R.string.no_activity_found)
    }
}

fun noOpMessageTwo(context: Context, message: String) {


}

fun noOpMessageThree(context: Context, message: String) {


}

/**
 * Logs to the "myFlow46" tag and through logMedicine. It only takes effect in coroutines whose
 * context includes this handler.
 */
val exceptionHandlers = CoroutineExceptionHandler { _, exception ->
    logMessage("last date error ${exception.message} ", 46)


    logMedicine("get action 9 $exception")
}


fun doNothing() {

}

/**
 * Always uses LENGTH_LONG; the caller must be on a thread with a Looper, normally the main thread.
 */
fun Context.showToastMessage(message: String) {
    val duration = Toast.LENGTH_LONG
    val toast = Toast.makeText(this, message, duration)
    toast.show()
}

/**
 * Resolves the string resource first and then hands off to showSnackbar, so styling and placement
 * stay the same.
 */
fun showSnackbarRes(context: Context, view: View, msgID: Int, cb: (() -> Unit)? = null) {

    val myString = context.getString(msgID)

    showSnackbar(context, view, myString, cb)

}

/**
 * Opens a chooser for a fixed plain-text message. The IntentSender of a broadcast PendingIntent
 * aimed at ShareReceiver is passed to createChooser, so the system can report the chosen target
 * back to that receiver. FLAG_MUTABLE lets the system add the chosen-component extra to it. A
 * failure to start the chooser shows the no_activity_found toast.
 */
fun shareApp(mContext: Activity) {

    try {
        val sharingIntent = Intent()
        sharingIntent.action = Intent.ACTION_SEND
        sharingIntent.putExtra(
            Intent.EXTRA_TEXT,
            "I am using period tracker to understand my period cycle, period symptoms, fertility, ovulation and much more. Check it out at: https://bit.ly/43TNVjX"
        )
        sharingIntent.type = "text/plain"
        val pendingIntent = PendingIntent.getBroadcast(
            mContext, 0,
            Intent(mContext, ShareReceiver::class.java),
            PendingIntent.FLAG_MUTABLE
        )
        mContext.startActivity(
            Intent.createChooser(
                sharingIntent,
                mContext.getString(R.string.share_app),
                pendingIntent.intentSender
            )
        )
    } catch (e: Exception) {
        showToast(mContext, R.string.no_activity_found)
    }

}

/**
 * Shows a short pink snackbar with white text, moved to the top of its parent.
 */
fun showSnackbar(context: Context, view: View, msg: String, cb: (() -> Unit)? = null) {

    val snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT)

    snackbar.setBackgroundTint(ContextCompat.getColor(context, R.color.tv_pink))
    snackbar.setTextColor(ContextCompat.getColor(context, R.color.white))

    // The cast requires the snackbar's parent to give it FrameLayout layout params; any other
    // params type throws ClassCastException.
    val params = snackbar.view.layoutParams as FrameLayout.LayoutParams

    params.gravity = Gravity.TOP

    // Update the position of the snackbar
    snackbar.view.layoutParams = params
    // The "OK" action button appears only when a callback is supplied.
    cb?.let { callback ->
        snackbar.setAction("OK") {
            callback.invoke()
        }
    }
    snackbar.show()
}

private fun showToast(context: Context, id: Int) {
    Toast.makeText(context, context.resources.getString(id), Toast.LENGTH_LONG).show()


}

/**
 * Only ActivityNotFoundException is caught, so other exceptions from startActivity reach the
 * caller.
 */
fun openPlayStoreListing(mActivity: Activity) {
    val mAppListingRef = "https://play.google.com/store/apps/details?id=" +
            "com.face.yoga.massage.skincare.exercise&hl=en&gl=US"
    val uri = Uri.parse(mAppListingRef)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        mActivity.startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        showToast(mActivity, R.string.no_activity_found)
    }

}

/**
 * Builds a market-scheme URI from this app's own package name, so it depends on a store app that
 * handles that scheme; when none is installed, the toast is shown.
 */
fun openAppStoreListing(mActivity: Activity) {
    val mAppListingRef = "market://details?id=" + mActivity.packageName
    val uri = Uri.parse(mAppListingRef)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        mActivity.startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        showToast(mActivity, R.string.no_activity_found)
    }

}

/**
 * Same pattern as openLink, with a fixed policy address and every exception turned into a toast.
 */
fun openPrivacyPolicy(mActivity: Activity) {
    try {
        val openURL = Intent(Intent.ACTION_VIEW)
        openURL.data = Uri.parse("http://www.apps.example/PrivacyPolicyApps.html")
        mActivity.startActivity(openURL)
    } catch (e: Exception) {
        showToast(mActivity, R.string.no_activity_found)
    }

}


/**
 * Each branch posts one onboarding event and one grouped event for the chosen cycle status. Any
 * status other than the three listed reuses the regular-cycle onboarding label but reports
 * "None_MenstrualCycle_Added" to the group.
 */
fun setCycleDay(context: Activity, defaultPreference: CycleStatus) {
    when (defaultPreference) {
        CycleStatus.CYCLE_REGULAR -> {
            myPostAnalyticEventGroup(
                context, "Menstrual_Cycle_Screen", "Regular_MenstrualCycle_Added"
            )
            myPostAnalyticEventOnboardingNew(
                context, "op_DC4_scr_neststep_click_With1"
            )
        }

        CycleStatus.CYCLE_IRREGULAR -> {
            myPostAnalyticEventOnboardingNew(
                context, "op_DC4_scr_neststep_click_With2"
            )
            myPostAnalyticEventGroup(
                context, "Menstrual_Cycle_Screen", "Irregular_MenstrualCycle_Added"
            )
        }

        CycleStatus.CYCLE_UNCERTAIN -> {
            myPostAnalyticEventOnboardingNew(
                context, "op_DC4_scr_neststep_click_With3"
            )
            myPostAnalyticEventGroup(
                context, "Menstrual_Cycle_Screen", "Uncertain_MenstrualCycle_Added"
            )
        }

        else -> {
            myPostAnalyticEventOnboardingNew(
                context, "op_DC4_scr_neststep_click_With1"
            )
            myPostAnalyticEventGroup(
                context, "Menstrual_Cycle_Screen", "None_MenstrualCycle_Added"
            )
        }
    }
}

/**
 * Runs the callback only when the receiver is a MainActivity that is neither finishing nor
 * destroyed. Any other activity type gets no call. Exceptions thrown inside the callback are
 * caught and printed.
 */
fun Activity.runIfActivityAlive(
    callback: (MainActivity) -> Unit

) {
    try {
        if (
            !isFinishing &&
            !isDestroyed &&
            this is MainActivity
        ) {
            callback.invoke(this)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Matches by the ISO string form of the date. Because forEach keeps overwriting, the last matching
 * entry wins. With no match, a new LUTEAL_PHASE day is returned for that date.
 */
suspend fun findPhaseOrDefault(
    calendarMonthDay: LocalDate, cyclePhaseList: ArrayList<CyclePhaseDay>
): CyclePhaseDay {
    var foundDay: CyclePhaseDay
    foundDay = CyclePhaseDay(
        stringDate = calendarMonthDay.toString(),
        dayType = CyclePhase.LUTEAL_PHASE
    )

    cyclePhaseList.forEach { phaseDay ->
        if (phaseDay.stringDate == calendarMonthDay.toString()) {
            foundDay = phaseDay
        }
    }
    return foundDay
}

/**
 * Locks the list while searching so writers that lock the same list cannot change it mid-scan. The
 * first matching entry's phase is returned, or LUTEAL_PHASE when nothing matches.
 */
suspend fun findPhaseSynchronized(
    calendarMonthDay: LocalDate, cyclePhaseList: ArrayList<CyclePhaseDay>
): CyclePhase {
    synchronized(cyclePhaseList) {
        return cyclePhaseList.firstOrNull { phaseDay ->
            phaseDay.stringDate == calendarMonthDay.toString()
        }?.dayType ?: CyclePhase.LUTEAL_PHASE
    }

}

/**
 * The first match is returned; with no match, a day built from the date string alone is returned,
 * so every other field takes its constructor default.
 */
suspend fun findPhaseDayOrEmpty(
    calendarMonthDay: LocalDate, cyclePhaseList: ArrayList<CyclePhaseDay>
): CyclePhaseDay {
    return cyclePhaseList.firstOrNull { phaseDay ->
        phaseDay.stringDate == calendarMonthDay.toString()
    } ?: CyclePhaseDay(stringDate = calendarMonthDay.toString())
}

// Looks up the phase of this day in the background and hands it to res on the main thread
fun LocalDate.findPhaseForDay(phaseDays: ArrayList<CyclePhaseDay>, res: (CyclePhaseDay) -> Unit) {
    // The LUTEAL_PHASE default is kept when nothing matches. The scan runs on the IO dispatcher
    // and, like findPhaseOrDefault, the last matching entry wins.
    var foundDay = CyclePhaseDay(stringDate = this.toString(), dayType = CyclePhase.LUTEAL_PHASE)
    runSuspendWork({
        phaseDays.forEach { phaseDay ->
            if (phaseDay.stringDate == this.toString()) {
                foundDay = phaseDay
            }
        }
    }) {
        // Runs on the main dispatcher only after the IO work has finished, so foundDay already
        // holds the final match.
        res.invoke(foundDay)
    }
}

fun savePreferenceAndOpen(
    context: Context,
    currentSession: UserSession,
    userData: UserData,
    isNewRequest: Boolean
) {


    FirebaseHandler.startRequirePreferenceActivity(context)
}


/**
 * The am/pm marker is chosen from the raw 24-hour value. For example, start 14 and end 5 gives
 * "02:05 pm", and start 0 gives "12:05 am".
 */
@SuppressLint("SetTextI18n")
fun setTimeText(tvTime: TextView, time: DemoItem) {
    if (time.start < 12) tvTime.text = formatTime24(time) + " " + tvTime.context.getString(R.string.am)
    else tvTime.text = formatTime24(time) + " " + tvTime.context.getString(R.string.pm)
}

/**
 * Builds one SingleDay for each day number from 1 to 31. Each day carries the first matching cycle
 * phase (NONE when nothing matches) and, only when the goal is TRACK_CYCLE, the flow level of the
 * first selected log on that date. The result always has 31 entries, whatever the month's length.
 */
fun buildMonthDays(
    yearMonth: YearMonth,
    currentGoal: Goal,
    cyclePhaseList: ArrayList<CyclePhaseDay>,
    journals: ArrayList<LogMainEntity>
): ArrayList<SingleDay> {

    var monthDays: ArrayList<SingleDay> = ArrayList()

    var dayOfMonth = 0
    // The post-increment checks the old value, so the body sees the day numbers 1 through 31.
    while (dayOfMonth++ < 31) {
        var calendarMonthDay: LocalDate? = null

        try {
            // If atDay throws, calendarMonthDay stays null and the day is still added, keyed by the
            // string "null".
            calendarMonthDay = yearMonth.atDay(dayOfMonth)
        } catch (e: Exception) {


        }

        var dayPhase: CyclePhase = CyclePhase.NONE
        // The first phase entry whose date string equals this day wins; later duplicates are
        // ignored.
        for (phaseDay in cyclePhaseList) {
            if (phaseDay.stringDate == calendarMonthDay.toString()) {
                dayPhase = phaseDay.dayType
                break
            }
        }

        var selectedValue: FlowLevel? = null
        // Take the flow of the first selected log entry for the current calendarMonthDay
        if (currentGoal == Goal.TRACK_CYCLE) {
            for (innerJournal in journals) {
                val selectedLog = try {
                    // An empty mainLog throws here and skips to the next journal. The match needs
                    // the journal's logGoalName to equal the day's date string and the inner log
                    // to be selected.
                    innerJournal.mainLog[0].innerLogs.firstOrNull {
                        innerJournal.logGoalName == calendarMonthDay.toString() && it.selected
                    } ?: continue
                } catch (e: Exception) {
                    continue
                }
                // An itemName that is not a FlowLevel constant gives null, but the loop still
                // breaks, so later journals are not consulted for that day.
                selectedValue = try {
                    FlowLevel.valueOf(selectedLog.itemName)
                } catch (e: Exception) {
                    null
                }
                break
            }
        }


        monthDays.add(SingleDay(calendarMonthDay.toString(), dayPhase, selectedValue))
    }


    return monthDays
}

/**
 * Each of these helpers builds a new PreferencesStore from the context for its single read or
 * write.
 */
fun getLastSavedDay(context: Context): String {
    return PreferencesStore(context).getLastSavedDay()

}

fun saveCurrentDay(context: Context, currentDay: String) {
    PreferencesStore(context).setLastSavedDay(currentDay)
}

fun getPreviousSavedDay(context: Context): String {
    return PreferencesStore(context).getLastSavedDayKeyUpdateApp()
}

/**
 * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) and is returned as its decimal string.
 */
fun currentWeekday(): String {
    val calendar = Calendar.getInstance()
    return calendar.get(Calendar.DAY_OF_WEEK).toString()
}

/**
 * Only the weekday number is compared, so two dates exactly seven days apart count as the same
 * day. On a difference, the new weekday is stored through updateLastSavedDay before returning
 * true, so a second call on the same day returns false.
 */
fun isDayChanged(context: Context): Boolean {
    val currentDay = currentWeekday()
    val lastSavedDay = getLastSavedDay(context)

    if (currentDay == lastSavedDay) {
        return false
    }
    PreferencesStore(context).updateLastSavedDay(currentDay)
    return true
}

/**
 * Compares against a value stored under a different key and writes nothing, so repeated calls keep
 * giving the same answer until that key is updated elsewhere.
 */
fun isDayChangedOther(context: Context): Boolean {
    val currentDay = currentWeekday()
    val lastSavedDay = getPreviousSavedDay(context)


    return currentDay != lastSavedDay
}

fun getWeekendInfo(yearMonth: YearMonth): Pair<Boolean, Int> {
    val daysInMonth = yearMonth.lengthOfMonth()
    if (daysInMonth < 7) {
        return Pair(true, yearMonth.year)
    } else {
        return Pair(false, yearMonth.year)
    }


}

/**
 * Because it uses this[key], a key that is mapped to null also yields defaultValue, not just a
 * missing key.
 */
fun <K, V> Map<K, V>.getOrDefaultValue(key: K, defaultValue: V): V {
    return this[key] ?: defaultValue
}

/**
 * Expects input such as "14:05:00.000" and turns it into "02:05 pm". An empty string or an
 * unparsable one gives "". The replacements only lowercase the markers when the locale prints them
 * as AM and PM.
 */
fun String.formatTimeAmPm(): String {

    try {
        if (this.isNotEmpty()) {
            val originalFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())

            val targetFormat =
                SimpleDateFormat("hh:mm a", Locale.getDefault()) // Use Locale.getDefault() system locale

            val date = originalFormat.parse(this)

            val formattedTime = targetFormat.format(date ?: Date())
            return formattedTime.replace("AM", "am")
                .replace("PM", "pm") // Formats the date to desired format
        } else {
            return ""
        }
    } catch (e: Exception) {
        return ""
    }

}

/**
 * Only exactly 1 picks the singular; 0, negatives and larger counts all use the plural. A null
 * context gives "".
 */
fun getTimesLabel(context: Context?, weekCount: Int): String {
    return when (weekCount) {
        1 -> context?.getString(R.string.time) ?: ""
        else -> context?.getString(R.string.times) ?: ""
    }
}

/**
 * Always English, whatever the device locale, for example "Mon" or "Monday".
 */
fun getDayOfWeekName(dayOfWeek: DayOfWeek, isShort: Boolean = true): String {


    val dayNameFormatter = if (isShort) TextStyle.SHORT else TextStyle.FULL
    val locale = Locale.ENGLISH
    return dayOfWeek.getDisplayName(dayNameFormatter, locale)
}

// Days of the week, starting at the first day of the week of the default locale
fun orderedDaysOfWeek(): Array<DayOfWeek> {
    // DayOfWeek ordinals start with MONDAY at 0. For a Sunday-first locale (ordinal 6), this
    // returns SUNDAY followed by MONDAY through SATURDAY. Monday-first locales get the natural
    // order unchanged.
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    val daysOfWeek = DayOfWeek.values()
    if (firstDayOfWeek != DayOfWeek.MONDAY) {
        return daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last) +
                daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
    }
    return daysOfWeek
}

/**
 * Turns "yyyy-MM-dd" into "dd MMMM, yyyy" with month names in the device locale. Input that does
 * not parse makes SimpleDateFormat.parse throw ParseException to the caller.
 */
fun formatDateLong(dateString: String): String {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val outputFormat = SimpleDateFormat("dd MMMM, yyyy", Locale.getDefault())
    val date: Date? = inputFormat.parse(dateString)
    return outputFormat.format(date ?: Date())
}

/**
 * A null string gives an empty SpannableString instead of passing null to Html.fromHtml.
 */
fun fromHtml(
    context: Context,
    htmlString: String?
): Spanned {

    if (htmlString == null) {
        return SpannableString("")
    } else {


        return Html.fromHtml(
            htmlString, Html.FROM_HTML_MODE_LEGACY
        )
    }

}

/**
 * Same input pattern as formatDateLong, but the output is "EEE, dd MMMM" and the result type is
 * nullable.
 */
fun formatDateShort(dateString: String): String? {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val outputFormat =
        SimpleDateFormat("EEE, dd MMMM", Locale.getDefault()) // Use Locale.getDefault() system locale
    val date: Date? = inputFormat.parse(dateString)

    return date?.let { outputFormat.format(it) } // Formats the date to desired format


}


/**
 * Checks the fragment's own attachment first and then delegates to runIfActivityAlive, so the
 * callback also requires a live MainActivity host.
 */
fun Fragment.runIfFragmentAttached(
    callback: (MainActivity) -> Unit
) {
    if (activity != null && isAdded && isDetached == false) {

        this.activity?.let {

            it.runIfActivityAlive { mainActivity ->
                callback.invoke(mainActivity)
            }
        }

    }
}

private fun LocalDate.isToday(): Boolean {
    return this == LocalDate.now()
}

/**
 * A null Resources object yields "" instead of throwing.
 */
fun getStringRes(context: Context, resId: Int): String {
    return context.resources?.getString(resId) ?: ""
}

/**
 * A null context leaves the view's color unchanged.
 */
fun setTextColorRes(view: TextView, context: Context?, resId: Int) {
    context?.let {

        view.setTextColor(getColorCompat(it, resId))
    }
}

private fun getColorCompat(context: Context, color: Int): Int {
    return ContextCompat.getColor(context, color)


}


fun show(view: View) {
    view.visibility = View.VISIBLE
}


/**
 * Counts as online only when the active network reports a Wi-Fi, cellular or VPN transport. No
 * active network, missing capabilities, or any other transport such as Ethernet returns false.
 * Whether the network actually reaches the internet is not checked.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

    return when {
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
        else -> false
    }
}


fun logVolley(message: String) {


    logTagged("volleyApiTag", message)

}

/**
 * Disables the view for 1000 ms and then re-enables it through a task posted to the calling
 * thread's looper.
 */
fun View.disableMultiClick() {

    isEnabled = false

    // The caller must be on a thread with a Looper, normally the main thread; on any other thread
    // the non-null assertion throws.
    Handler(Looper.myLooper()!!).postDelayed(

        {
            enableView()
        }, 1000
    )
}

private fun View.enableView() {
    isEnabled = true
}

/**
 * Wraps the callback in a DebouncedClickListener, so clicks reach it only through
 * onDebouncedClick.
 */
fun View.setViewClickListener(callback: (View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            callback.invoke(v)
        }
    })
}

fun Context.launchActivity(activityName: Class<*>) {
    startActivity(Intent(this, activityName))
}

/**
 * Created on the first online sendOtpRequest call and reused for every later one.
 */
private var otpRequestQueue: RequestQueue? = null

/**
 * POSTs the OTP, name and email as a JSON body. The outcome goes to onResponse as (true, response
 * body) or (false, error text). When offline, no request is made and onResponse gets false with
 * the localized no-internet message right away.
 */
fun sendOtpRequest(
    context: Context,
    apiUrl: String,
    name: String,
    email: String,
    otp: String,
    onResponse: (Boolean, String) -> Unit
) {
    if (isNetworkAvailable(context)) {
        val data: String = JSONObject()
            .put("otp", otp)
            .put("name", name)
            .put("email", email)
            .toString()
        // The OTP itself is kept out of the log
        logVolley(
            JSONObject()
                .put("otp", "***")
                .put("name", name)
                .put("email", email)
                .toString()
        )
        // Volley delivers these listeners on the main thread, so onResponse may touch views.
        val listener = Response.Listener<String> { response ->
            logVolley("success $response")
            onResponse.invoke(true, response)
        }
        val errorListener = Response.ErrorListener { error ->
            logVolley("fail $error")
            onResponse.invoke(false, error.toString())
        }
        // The headers, content type and body are overridden so the server receives raw UTF-8 JSON
        // instead of form-encoded params.
        val request: StringRequest = object : StringRequest(Request.Method.POST, apiUrl, listener, errorListener) {
            override fun getHeaders(): Map<String, String> {
                return mapOf("Cache-Control" to "no-cache")
            }

            private val requestBody = data

            override fun getBodyContentType(): String {
                return "application/json"
            }

            override fun getBody(): ByteArray {
                return requestBody.toByteArray(Charsets.UTF_8)
            }

        }
        // Together with the no-cache header, this keeps an earlier OTP response from being served
        // again from Volley's cache.
        request.setShouldCache(false)
        // The queue is built from the application context so the cached queue never keeps an
        // Activity alive.
        val requestQueue =
            otpRequestQueue ?: Volley.newRequestQueue(context.applicationContext).also { otpRequestQueue = it }
        requestQueue.add(request)
    } else {
        val string = context.getString(R.string.internet_not_connected)
        onResponse.invoke(false, string)
    }
}

/**
 * Both ends are inclusive, so today equal to startDate or endDate counts. If endDate is before
 * startDate, the result is always false.
 */
fun isTodayInRange(startDate: LocalDate, endDate: LocalDate): Boolean {
    val today = LocalDate.now() // Get today's date

    return (today.isEqual(startDate) || today.isAfter(startDate)) && (today.isEqual(endDate) || today.isBefore(endDate))
}


/**
 * 10f gives about 4.53592 kg.
 */
fun Float.poundsToKg(): Float {
    return this * 0.453592f
}

/**
 * 1f gives 2.20462 lb. The two factors are rounded, so a round trip can differ slightly from the
 * original value.
 */
fun Float.kgToPounds(): Float {
    return this * 2.20462f
}


/**
 * Converts a 24-hour value (start) and minutes (end) to a zero-padded 12-hour string with no
 * marker. 9 matches 1..9 first and gives "09". 12 stays "12". 14 gives "02". 22 gives "10". 0 and
 * any value outside 1..23 fall to "12".
 */
fun formatTime24(time: DemoItem): String {
    val min = if (time.end < 10) "0" + time.end else time.end.toString()
    return when (time.start) {
        in 1..9 -> "0" + time.start + ":" + min
        in 9..12 -> time.start.toString() + ":" + min
        in 13..21 -> "0" + (time.start - 12) + ":" + min
        in 22..23 -> (time.start - 12).toString() + ":" + min
        else -> "12:" + min
    }
}

/**
 * Same conversion as formatTime24, with am for start below 12 and pm otherwise. A null context
 * leaves a trailing space with no marker.
 */
fun formatTimeWithAmPm(time: DemoItem, context: Context?): String {
    val min = if (time.end < 10) "0" + time.end else time.end.toString()
    val formattedTime = when (time.start) {
        in 1..9 -> "0" + time.start + ":" + min
        in 9..12 -> time.start.toString() + ":" + min
        in 13..21 -> "0" + (time.start - 12) + ":" + min
        in 22..23 -> (time.start - 12).toString() + ":" + min
        else -> "12:" + min
    }

    return if (time.start < 12) {
        "$formattedTime ${context?.getString(R.string.am) ?: ""}"
    } else {
        "$formattedTime ${context?.getString(R.string.pm) ?: ""}"
    }
}

/**
 * Same 12-hour mapping, using count as the hour and offset as the minutes.
 */
fun formatTimeHm(time: RangeItem): String {
    val min = if (time.offset < 10) "0" + time.offset else time.offset.toString()
    return when (time.count) {
        in 1..9 -> "0" + time.count + ":" + min
        in 9..12 -> time.count.toString() + ":" + min
        in 13..21 -> "0" + (time.count - 12) + ":" + min
        in 22..23 -> (time.count - 12).toString() + ":" + min
        else -> "12:" + min
    }
}

/**
 * Splits a minute count into hours and minutes. For example, 135f gives "02:15". Fractional
 * minutes are truncated.
 */
fun formatMinutes(duration: Float): String {
    val hours = (duration / 60).toInt()
    val mins = (duration % 60).toInt()

    return "%02d:%02d".format(hours, mins)
}

/**
 * Uses the short month name (isShort wins over showYear) followed by the day number without
 * padding.
 */
fun formatDateWithDay(date: LocalDate, context: Context): String {
    val monthName =
        formatMonthYearShort(context, YearMonth.from(date), true, true)
    return "$monthName ${date.dayOfMonth}"
}

/**
 * ofPattern without a locale uses the default locale for the month abbreviation, and the year is
 * two digits.
 */
fun LocalDate.formatShortDate(): String {
    return this.format(DateTimeFormatter.ofPattern("d MMM, yy"))
}

/**
 * Same hour mapping as formatTime24 with minutes fixed at 00. For example, 15 gives "03:00" and 0
 * gives "12:00".
 */
fun formatHourLabel(hour: Int): String {
    return when (hour) {
        in 1..9 -> "0$hour:00"
        in 9..12 -> "$hour:00"
        in 13..21 -> "0${hour - 12}:00"
        in 22..23 -> "${hour - 12}:00"
        else -> "12:00"
    }
}

/**
 * Output looks like "3:05 PM, Monday" in the device locale.
 */
fun formatLocalTime(localDateTime: LocalDateTime): String {
    val formatter = DateTimeFormatter.ofPattern("h:mm a, EEEE", Locale.getDefault())
    return localDateTime.format(formatter)
}

/**
 * A missing color state list makes colors null, which clears the button's tint.
 */
fun setButtonTint(context: Context, button: Button, colorResId: Int) {
    val colors: ColorStateList? = AppCompatResources.getColorStateList(context, colorResId)
    button.backgroundTintList = colors
}

/**
 * Turning focusability off first makes the field drop any focus it holds; it is then restored to
 * auto-focusable and focusable in touch mode.
 */
fun resetFocusable(editText: EditText) {
    editText.setFocusable(View.NOT_FOCUSABLE)
    editText.isFocusableInTouchMode = false
    editText.setFocusable(View.FOCUSABLE_AUTO)
    editText.isFocusableInTouchMode = true
}

/**
 * The action always runs on the main thread, whichever Looper-backed thread posted it.
 */
fun runDelayed(delay: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        action.invoke()
    }, delay)
}

/**
 * Maps 0..30 onto 0..100. For example, 15 gives 50.0.
 */
fun Int.percentOfThirty(): Double {
    return this.toDouble() / 30 * 100
}

/**
 * The inverse of percentOfThirty, truncated toward zero. For example, 50 gives 15, and 33 gives 9
 * (from 9.9).
 */
fun Int.fromPercentThirty(): Int {
    return (this / 100.0 * 30).toInt()
}

/**
 * Maps 0..1800 onto 0..100. For example, 900f gives 50.0.
 */
fun Float.percentOfEighteenHundred(): Double {
    return this.toDouble() / 1800 * 100
}

/**
 * The inverse mapping. For example, 50f gives 1800f × 0.5 = 900f.
 */
fun Float.fromPercentEighteenHundred(): Float {
    return ((this / 100.0) * 1800).toFloat()
}

/**
 * The work runs on the IO dispatcher while the launching coroutine waits on the main dispatcher,
 * so the callback always receives the result on the main thread. The returned Job can cancel the
 * main-side coroutine; neither scope is tied to any lifecycle.
 */
fun <T> runSuspendWork(work: suspend () -> T, callback: (T) -> Unit): Job {


    return CoroutineScope(Dispatchers.Main).launch {
        val result = CoroutineScope(Dispatchers.IO).async {
            work.invoke()
        }.await()
        callback.invoke(result)
    }


}

/**
 * The pattern is "MMM" when isShort is set (showYear is then ignored), "MMMM, yyyy" when only
 * showYear is set, and "MMMM" otherwise.
 */
fun formatMonthName(
    mContext: Context?,
    getDate: YearMonth,
    isShort: Boolean = false,
    showYear: Boolean = false
): String {
    val dayNameFormatter = if (isShort) "MMM" else if (showYear) "MMMM, yyyy" else "MMMM"
    return if (mContext != null) {
        try {
            // The month name follows the app's selected language rather than the device locale,
            // after remapping the code.
            val lang = mapLanguageCode(PreferencesStore(mContext).getSelectedLanguage())
            val local = Locale(lang)

            val dateFormatter = DateTimeFormatter.ofPattern(dayNameFormatter, local)
            dateFormatter.format(getDate)
        } catch (e: Exception) {
            // Any failure while reading the preference or formatting falls back to English, as
            // does a null context.
            val local = Locale("en")
            DateTimeFormatter.ofPattern(dayNameFormatter, local).format(getDate)

        }
    } else {

        val local = Locale("en")
        DateTimeFormatter.ofPattern(dayNameFormatter, local).format(getDate)
    }

}

/**
 * Identical to formatMonthName except that the year, when shown, uses two digits.
 */
fun formatMonthYearShort(
    mContext: Context?,
    getDate: YearMonth,
    isShort: Boolean = false,
    showYear: Boolean = false
): String {
    val dayNameFormatter = if (isShort) "MMM" else if (showYear) "MMMM, yy" else "MMMM"
    return if (mContext != null) {
        try {
            val lang = mapLanguageCode(PreferencesStore(mContext).getSelectedLanguage())
            val local = Locale(lang)

            val dateFormatter = DateTimeFormatter.ofPattern(dayNameFormatter, local)
            dateFormatter.format(getDate)
        } catch (e: Exception) {
            val local = Locale("en")
            DateTimeFormatter.ofPattern(dayNameFormatter, local).format(getDate)

        }
    } else {

        val local = Locale("en")
        DateTimeFormatter.ofPattern(dayNameFormatter, local).format(getDate)
    }

}

/**
 * Only "in" is remapped, to "id"; every other code passes through unchanged.
 */
private fun mapLanguageCode(langCode: String): String {
    return when (langCode) {
        "in" -> "id" // Map "in" to "id" for Indonesian
        else -> langCode // Use the same code for other languages
    }
}

/**
 * Prefers the Play Store app for the subscriptions page; when no activity in that package resolves
 * the intent, it opens the same address with any handler.
 */
fun openSubscriptions(mActivity: Activity) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
    intent.setPackage("com.android.vending")
    if (intent.resolveActivity(mActivity.packageManager) != null) {
        mActivity.startActivity(intent)
    } else {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse("https://play.google.com/store/account/subscriptions")
        mActivity.startActivity(browserIntent)
    }
}

/**
 * On Android P and later, lets content extend into the short-edge display cutout. It then adds
 * low-profile, fullscreen, sticky-immersive and hidden-navigation flags to the current system UI
 * flags.
 */
fun setStatusBarFlags(activity: Activity) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        activity.window?.attributes?.layoutInDisplayCutoutMode =
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }

    // If the window or decor view is null, flags stays null and every let block below is skipped,
    // so the non-null assertions are never reached.
    var flags: Int? = activity.window?.decorView?.systemUiVisibility

    activity.window?.decorView?.let {
        flags = flags!! or View.SYSTEM_UI_FLAG_LOW_PROFILE
    }
    activity.window?.decorView?.let {
        flags = flags!! or View.SYSTEM_UI_FLAG_FULLSCREEN
    }
    activity.window?.decorView?.let {
        flags = flags!! or View.SYSTEM_UI_FLAG_IMMERSIVE
    }
    activity.window?.decorView?.let {
        flags = flags!! or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
    activity.window?.decorView?.let {
        flags = flags!! or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    activity.window?.decorView?.let {
        flags = flags!! or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
    activity.window?.decorView?.let {
        flags?.let { value -> it.systemUiVisibility = value }
    }
}

/**
 * The toast shows the label, not the copied text.
 */
fun Context.copyToClipboard(text: String, label: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
    Toast.makeText(this, label, Toast.LENGTH_SHORT).show()
}

/**
 * A subject is added only for a non-empty title. The chooser title is fixed English text.
 */
fun shareText(context: Context, message: String, title: String = "") {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, message)
    if (title.isNotEmpty()) {
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
    }
    context.startActivity(Intent.createChooser(intent, "Share via"))


}

/**
 * The same drawable is used while loading, on a load error, and when the url model is null.
 */
fun ImageView.loadImage(context: Context, url: String, drawableRes: Int) {

    Glide.with(context).load(url).placeholder(drawableRes).error(drawableRes)
        .fallback(drawableRes).centerCrop().into(this)

}

fun getStringResource(context: Context, resId: Int): String {
    return context.resources?.getString(resId) ?: ""
}

/**
 * Only exactly 1 picks the singular; 0 and every other count use the plural. A null context gives
 * "".
 */
fun getDayOrDaysLabel(context: Context?, weekCount: Int): String {
    return when (weekCount) {
        1 -> context?.getString(R.string.day) ?: ""
        else -> context?.getString(R.string.days) ?: ""
    }
}


// Extension function to scroll down the NestedScrollView

fun NestedScrollView.scrollToBottom() {
    // Posting defers the scroll until after pending layout, so fullScroll sees the final content
    // height.
    post {
        // Scroll down to the bottom of the content
        scrollDownFully(this)
    }
}

private fun scrollDownFully(scrollView: NestedScrollView) {
    scrollView.fullScroll(View.FOCUS_DOWN)
}

fun View.tintPink() {
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.tv_pink)
}

fun View.tintLightGrey() {
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.light_grey)
}

/**
 * The pattern repeats from index 0 until cancel is called, giving 100 ms pulses with 100 ms gaps.
 * Passing false stops any ongoing vibration.
 */
fun Context.vibrate(enable: Boolean) {
    val pattern = longArrayOf(0, 100, 100, 100, 100)
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    return if (enable) {
        vibrator.vibrate(pattern, 0)
    } else {
        vibrator.cancel()
    }
}

// Colors and bolds the text from its start up to and including the first occurrence of a character
fun highlightCharacter(
    text: String,
    charToHighlight: Char,
    colorInt: Int,
    mContext: Context
): SpannableString {
    // For example, text "Day 5: start" with ':' finds index 5, so the spans cover indices 0..5,
    // the part "Day 5:".
    val spannableString = SpannableString(text)

    val startIndex: Int = text.indexOf(charToHighlight)

    var font1 =
        mContext.let { ResourcesCompat.getFont(it, R.font.interbold) }

    // When the character is absent, the text is returned with no spans.
    if (startIndex != -1) {

        spannableString.setSpan(
            ForegroundColorSpan(colorInt),
            0,
            startIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            font1?.let { CustomTypefaceSpan(it) },
            0,
            startIndex + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


    }

    return spannableString
}
