/*
 * Turns saved cycle logs into display data and binds them to Android views. A day summary is built
 * by matching each record's stringDate against LocalDate.toString(). Each entry's stringified
 * inner logs are decoded with parseLogFlags, and the selected items are sorted into one list per
 * AllLogsEnum category plus a combined list. The icon and name helpers look up an item name in the
 * enum that belongs to its category and read that constant's string and drawable resources. The
 * top-level vars hold process-wide state, and startMedicines writes startingFragment just before
 * it launches MedicinesActivity.
 */
package app.cycle2

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LogStatsAdapter
import app.entities.CyclePhaseDay
import app.entities.LogInnerEntity
import app.entities.LogMainEntity
import app.logs.hide
import app.logs.show
import app.logs.startActivityOf
import app.model.DayAllSavedLogs
import app.model.DemoItem
import app.model.InnerLogItem
import app.model.InnerStatItem
import app.model.MainLogItem
import app.enums.ActivityLevel
import app.enums.BreastLog
import app.enums.Mood
import app.enums.Vitality
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum.*
import com.base.architecture.io.ui.activity.MedicinesActivity
import app.enums.BasicLog
import app.enums.BirthControl
import app.enums.FlowLevel
import app.enums.LifeStyle
import app.enums.PregnancyTest
import app.enums.SexDrive
import app.enums.Symptom
import app.enums.VaginalDischarge
import org.threeten.bp.LocalDate
import app.enums.PregnancyDischarge
import app.enums.PregnancySymptom
import app.enums.VaginalBleeding
import app.enums.CyclePhase
import app.enums.DayType
import app.enums.DoseState
import app.enums.StartFragment
import app.enums.StatsSource

/**
 * Top-level mutable state shared by every caller in the process; nothing here saves it, so each
 * value returns to its initializer when the process restarts.
 */
var isEnabled = true

var isPremium = false

var isPregnancyMode = false

var isNotified = false

var isMigrated = false

/**
 * Overwritten by startMedicines on each call and left in place afterwards.
 */
var startingFragment = StartFragment.TodayMedicineFragment

var statsSource: StatsSource = StatsSource.FROM_STATS

var isCalendarEnabled = true

var defaultAge = 23


/**
 * A non-empty list shows the view and attaches a fresh LogStatsAdapter; an empty list only hides
 * the view and leaves any earlier adapter attached.
 */
fun RecyclerView.bindLogs(allLogs: ArrayList<InnerStatItem>, callBack: () -> Unit) {
    if (allLogs.isNotEmpty()) {
        show(this)
        adapter = LogStatsAdapter(allLogs, callBack)
    } else {
        hide(this)
    }
}

/**
 * Delegates to the two-argument bindLogIcon; the separate JVM name is needed because both
 * functions would otherwise compile to the same static signature (Context, ImageView, ImageView,
 * LogInnerEntity).
 */
@JvmName("bindLogIconOf")
fun Context.bindLogIcon(ivInnerLog: ImageView, ivInnerLogBg: ImageView, item: LogInnerEntity) = bindLogIcon(this, ivInnerLog, ivInnerLogBg, item)

/**
 * Looks up item.itemName in the enum that belongs to item.mainLog, shows that constant's icon
 * through a white color filter and tints the background with the category color. valueOf is not
 * guarded here, so a name absent from the enum throws IllegalArgumentException, unlike in
 * getLogName.
 */
fun bindLogIcon(context: Context, ivInnerLog: ImageView, ivInnerLogBg:ImageView, item: LogInnerEntity) {
    // This is an expression with no else branch, so it must cover every AllLogsEnum constant; a
    // new category will not compile until it gets a branch here, in getLogName and in
    // buildDaySummary.
    val innerItem: Triple<String, String, Int> = when (item.mainLog) {
        MENSTRUATION_FLOW -> {
            val innerLog = FlowLevel.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        MOODS -> {
            val innerLog = Mood.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        SYMPTOMS -> {
            val innerLog = Symptom.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        SYMPTOMS_PREGNANCY -> {
            val innerLog = PregnancySymptom.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        SEX_DRIVE -> {
            val innerLog = SexDrive.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        VAGINAL_DISCHARGE -> {
            val innerLog = VaginalDischarge.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        VAGINAL_DISCHARGE_PREGNANCY -> {
            val innerLog = PregnancyDischarge.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        VAGINAL_BLEEDING -> {
            val innerLog = VaginalBleeding.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        // AD_LOG and OVULATION both decode their item names with BasicLog.
        AD_LOG -> {
            val innerLog = BasicLog.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        OVULATION -> {
            val innerLog = BasicLog.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum.PREGNANCY_TEST -> {
            val innerLog = PregnancyTest.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        LIFE_STYLE -> {
            val innerLog = LifeStyle.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        MEDICAL_BIRTH_CONTROL -> {
            val innerLog = BirthControl.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        PHYSICAL_ACTIVITY -> {
            val innerLog = ActivityLevel.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        BREAST -> {
            val innerLog = BreastLog.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
        com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum.VITALITY -> {
            val innerLog = Vitality.valueOf(item.itemName)
            Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
        }
    }
    // Only the third element, the drawable id, reaches the view; the name and title are not
    // applied here.
    ivInnerLog.setImageResource(innerItem.third)
    // With an opaque white source, DST_IN keeps the icon's own pixels behind a fully opaque mask,
    // so these three categories draw unchanged; SRC_IN below paints every visible icon pixel solid
    // white.
    if(item.mainLog == BREAST || item.mainLog == VAGINAL_BLEEDING ||item.mainLog == MENSTRUATION_FLOW){
        ivInnerLog.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.DST_IN)
    }else {
        ivInnerLog.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN)
    }
    // The cast throws ClassCastException if the background is not a GradientDrawable. mutate()
    // gives this view its own drawable state, so the tint does not spread to other views that
    // share the same background resource.
    val shape = ivInnerLogBg.background as GradientDrawable
    shape.mutate()
    // Color.parseColor throws IllegalArgumentException if bgColorCode is not a valid color string.
    shape.setColor(Color.parseColor(item.mainLog.bgColorCode))
}

/**
 * Declared suspend but runs synchronously; the result comes only from cyclePhaseDay.dayType,
 * mapped through phaseToDayType.
 */
suspend fun loadDayType(cyclePhaseDay: CyclePhaseDay, date: LocalDate, isToday: Boolean, allCycleSettings: ArrayList<*>): DayType = phaseToDayType(cyclePhaseDay.dayType)
/**
 * Dates are compared as strings, so every stringDate must use LocalDate.toString() form (ISO
 * year-month-day with zero padding); any other format never matches.
 */
fun LocalDate.buildDaySummary(allPhaseDays: ArrayList<CyclePhaseDay>, allMainLogs: ArrayList<LogMainEntity>): DayAllSavedLogs {
    var cyclePhase = CyclePhase.NONE

    val breastLogs = ArrayList<InnerStatItem>()
    val medicalLogs = ArrayList<InnerStatItem>()

    val menstruationLogs = ArrayList<InnerStatItem>()
    val symptomLogsPregnancy = ArrayList<InnerStatItem>()
    val lifestyleLogs = ArrayList<InnerStatItem>()
    val moodLogs = ArrayList<InnerStatItem>()
    val sexDriveLogs = ArrayList<InnerStatItem>()
    val symptomLogs = ArrayList<InnerStatItem>()
    val vaginalLogs = ArrayList<InnerStatItem>()
    val vaginalDischargeLogsPregnancy = ArrayList<InnerStatItem>()
    val vaginalBleedingLogsPregnancy = ArrayList<InnerStatItem>()
    val adLogs = ArrayList<InnerStatItem>()
    val ovulationLogs = ArrayList<InnerStatItem>()
    val pregnancyLogs = ArrayList<InnerStatItem>()
    val physicalLogs = ArrayList<InnerStatItem>()
    val vitalityLogs = ArrayList<InnerStatItem>()
    val allEntries = ArrayList<InnerStatItem>()

    // The first matching phase day wins; later entries for the same date are ignored, and
    // cyclePhase stays NONE when none match.
    for (phaseDay in allPhaseDays) {
        if (phaseDay.stringDate == toString()) {
            cyclePhase = phaseDay.dayType
            break
        }
    }
    val filteredMainLogs = allMainLogs.filter { it.stringDate == this.toString() }


    // Counts main-log entries with non-empty inner logs, not selected items. One MOODS entry
    // holding three selected moods adds 1 here and 3 to allEntries, and an entry whose items are
    // all unselected still adds 1.
    var size = 0
    filteredMainLogs.forEach {
        val logTime = it.stringTime
        it.mainLog.forEach { entry ->
            if (!entry.innerLogs.isNullOrEmpty()) {
                size++
                val targetList = when (entry.mainLog) {
                    BREAST -> breastLogs
                    LIFE_STYLE -> lifestyleLogs
                    MEDICAL_BIRTH_CONTROL -> medicalLogs
                    MENSTRUATION_FLOW -> menstruationLogs
                    MOODS -> moodLogs
                    SYMPTOMS -> symptomLogs
                    SYMPTOMS_PREGNANCY -> symptomLogsPregnancy
                    SEX_DRIVE -> sexDriveLogs
                    VAGINAL_DISCHARGE -> vaginalLogs
                    VAGINAL_DISCHARGE_PREGNANCY -> vaginalDischargeLogsPregnancy
                    VAGINAL_BLEEDING -> vaginalBleedingLogsPregnancy
                    AD_LOG -> adLogs
                    OVULATION -> ovulationLogs
                    com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum.PREGNANCY_TEST -> pregnancyLogs
                    PHYSICAL_ACTIVITY -> physicalLogs
                    com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum.VITALITY -> vitalityLogs
                }

                // innerLogs is turned back into text and decoded, so its toString() must follow
                // the map-list or LogInnerItem form that parseLogFlags accepts.
                val filteredFlags = parseLogFlags(entry.innerLogs.toString())
                filteredFlags.forEach {
                    // Each selected item becomes two separate InnerStatItem objects, one in its
                    // category list and one in allEntries, both stamped with the parent record's
                    // stringTime.
                    if (it.selected) {
                        targetList.add(InnerStatItem(entry.mainLog, it.itemName, logTime))
                        allEntries.add(InnerStatItem(entry.mainLog, it.itemName, logTime))
                    }
                }
            }
        }
    }

    // Arguments are positional, so their order must match the DayAllSavedLogs constructor;
    // swapping two of these same-typed lists would still compile and silently mislabel categories.
    return DayAllSavedLogs(
        this.toString(),
        cyclePhase,
        breastLogs,
        lifestyleLogs,
        medicalLogs,
        menstruationLogs,
        moodLogs,
        ovulationLogs,
        physicalLogs,
        vitalityLogs,
        pregnancyLogs,
        sexDriveLogs,
        symptomLogs,
        symptomLogsPregnancy,
        vaginalLogs,
        vaginalDischargeLogsPregnancy,
        vaginalBleedingLogsPregnancy,
        allEntries,
        size
    )
}
/**
 * Uses a separate JVM name for the same reason as bindLogIconOf, and delegates to the two-argument
 * getLogName.
 */
@JvmName("getLogNameOf")
fun Context.getLogName(item: LogInnerEntity): String = getLogName(this, item)

/**
 * Returns only the localized title of the matched enum constant. Any exception, such as valueOf
 * rejecting a name absent from that enum or a missing string resource, falls back to the raw
 * itemName, so an unknown name FOO under MOODS returns FOO.
 */
fun getLogName(context: Context, item: LogInnerEntity): String {
    val innerItem: Triple<String, String, Int> = try {
        when (item.mainLog) {
            MENSTRUATION_FLOW -> {
                val innerLog = FlowLevel.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            MOODS -> {
                val innerLog = Mood.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            SYMPTOMS -> {
                val innerLog = Symptom.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            SYMPTOMS_PREGNANCY -> {
                val innerLog = PregnancySymptom.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            SEX_DRIVE -> {
                val innerLog = SexDrive.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            VAGINAL_DISCHARGE -> {
                val innerLog = VaginalDischarge.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            VAGINAL_DISCHARGE_PREGNANCY -> {
                val innerLog = PregnancyDischarge.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            VAGINAL_BLEEDING -> {
                val innerLog = VaginalBleeding.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            AD_LOG -> {
                val innerLog = BasicLog.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            OVULATION -> {
                val innerLog = BasicLog.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum.PREGNANCY_TEST -> {
                val innerLog = PregnancyTest.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            LIFE_STYLE -> {
                val innerLog = LifeStyle.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            MEDICAL_BIRTH_CONTROL -> {
                val innerLog = BirthControl.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            PHYSICAL_ACTIVITY -> {
                val innerLog = ActivityLevel.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            BREAST -> {
                val innerLog = BreastLog.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
            com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum.VITALITY -> {
                val innerLog = Vitality.valueOf(item.itemName)
                Triple(innerLog.name, context.getString(innerLog.titleRes), innerLog.iconRes)
            }
        }
    } catch (e: Exception) {
        Triple(item.itemName, item.itemName, -1)
    }
    return innerItem.second
}
/**
 * Six phases fold into four day types: LUTEAL_PHASE, PERIOD_NORMAL_PHASE and NONE all give
 * SAFE_DAYS. The when has no else, so a new CyclePhase constant must be mapped here before the
 * code compiles.
 */
fun phaseToDayType(state: CyclePhase): DayType {
    val dayType: DayType = when (state) {
        CyclePhase.MENSTRUATION_PHASE -> {
            DayType.PERIOD_DAYS
        }
        CyclePhase.FOLLICULAR_PHASE -> {
            DayType.FERTILITY_DAYS
        }
        CyclePhase.OVULATION_PHASE -> {
            DayType.OVULATION1_DAYS
        }
        CyclePhase.LUTEAL_PHASE -> {
            DayType.SAFE_DAYS
        }
        CyclePhase.PERIOD_NORMAL_PHASE -> {
            DayType.SAFE_DAYS
        }
        CyclePhase.NONE ->{
            DayType.SAFE_DAYS
        }
    }
    return dayType
}
/**
 * Inclusive at both ends: with start on the 1st and end on the 5th, the 1st, 3rd and 5th all
 * return true. If startDate is after endDate, the middle test can never pass, so only dates equal
 * to one of the bounds match.
 */
fun LocalDate.isDateInRange(startDate: LocalDate, endDate: LocalDate): Boolean {
    return isEqual(startDate) || isEqual(endDate) || (isAfter(startDate) && isBefore(endDate))
}

// Parses the toString() form of a list of maps ("[{k=v, k=v}, {...}]") into name/selected pairs.
fun parseLogFlags(input: String): ArrayList<InnerLogItem> {
    val result = arrayListOf<InnerLogItem>()
    // Brackets are stripped only when both are present. A list of InnerLogItem (its toString form
    // "LogInnerItem(itemName=X, isSelected=true)") reads as the same maps.
    val cleaned = input.removeSurrounding("[", "]").replace("LogInnerItem(", "{").replace(")", "}")
    // Splits on the separator between adjacent maps; the first and last pieces still carry an
    // outer brace, which is stripped below.
    val entries = cleaned.split("}, {")
    for (entry in entries) {
        var itemName: String? = null
        var selected: Boolean? = null
        val content = entry.replace("{", "").replace("}", "")
        val pairs = content.split(", ")
        for (pair in pairs) {
            // Each pair needs an '='; without one, split returns a single element and
            // destructuring throws IndexOutOfBoundsException, which is also what an empty input
            // reaches. A value containing further '=' keeps only the text before the next one.
            val (key, value) = pair.split("=")
            // Keys are ignored: a value equal to true or false in any case sets the flag, and any
            // other value becomes the name. So {itemName=HAPPY, isSelected=true} gives HAPPY as
            // selected, and an item literally named true would be read as the flag.
            if (value.equals("true", true) || value.equals("false", true)) {
                selected = value.toBoolean()
            } else {
                itemName = value
            }
        }
        // Maps that lack either a name or a boolean are dropped instead of failing.
        if (itemName != null && selected != null) {
            result += InnerLogItem(itemName, selected)
        }
    }
    return result
}

// Parses the toString() form of a list of maps with keys a..e into records.
fun parseStateRecords(input: String): ArrayList<DemoItem> {
    val result = arrayListOf<DemoItem>()
    val cleanedInput = input.removeSurrounding("[", "]")
    // An empty or blank list yields no records, so the pair parsing below never sees empty input.
    if (cleanedInput.isBlank()) return result
    val entries = cleanedInput.split("}, {")
    for (entry in entries) {
        val content = entry.replace("{", "").replace("}", "")
        val pairs = content.split(", ")
        // Keys that never appear leave the defaults, which are 0 for start and end.
        var start = 0
        var end = 0
        var medicineState = DoseState.STATE_PENDING // Default value
        var count = 1 // Default value
        var enabled = false // Default value
        for (pair in pairs) {
            val (key, value) = pair.split("=")
            when(key){
                "a"-> start = value.toDouble().toInt()
                "b"-> end = value.toDouble().toInt()
                "c"-> medicineState =  DoseState.valueOf(value)
                "d"->count = value.toDouble().toInt()
                "e"-> enabled = value.toBoolean()
            }
        }
        // Every map yields one record, even one that matched none of the keys.
        result += DemoItem(
            start = start,
            end = end,
            medicineState = medicineState,
            count = count,
            enabled = enabled,
        )
    }
    return result
}
/**
 * The chosen fragment is stored in the shared startingFragment before the activity starts, and it
 * stays set after this call returns.
 */
fun Context.startMedicines(medicineStartingFragment: StartFragment) {
    startingFragment = medicineStartingFragment
    startActivityOf(this, MedicinesActivity::class.java)
}
