/*
 * Holds the app's shared in-memory state in one object built around the MainApplication. That
 * state covers selection and navigation fields, log and reminder lists, unit and filter settings,
 * and fixed content tables for languages, medicines, courses, articles, insight cards, tool menu
 * entries and the cycle wheel. Every field is public and is either a plain var or a val holding a
 * mutable ArrayList, so screens read and change it directly with no locking and no change
 * notification. The only behaviour is switching between two lifecycle helpers: startAdSession and
 * startSyncSession each unregister the other helper before registering their own, and stopSessions
 * unregisters and drops both.
 */
package app.cycle2

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import android.graphics.Color
import app.ads.AppOpenAdManager
import app.ads.PinLockObserver
import model.ArticleItem
import model.ArticleItem2
import model.ArticleSection
import model.FeatureTip
import model.NutritionLink
import app.entities.MedicineItem
import app.entities.NoteEntity
import app.entities.TemperatureEntity
import app.enums.BubbleMode
import app.enums.CyclePhase
import app.enums.RiskLevel
import app.enums.SpanType
import app.enums.ViewMode
import app.logs.toCalendarRange
import app.model.CalendarSpan
import app.model.LateInsight
import app.model.OtherToolModels
import app.model.RangeItem
import app.model.TitleDescriptionModel
import app.model.WheelCycleItem
import com.base.architecture.io.R
import com.base.architecture.io.anchors.model_classes.Language
import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.manager.RemoteAdDetails
import java.util.ArrayList

/**
 * The application instance is used only to construct the two lifecycle helpers in startSyncSession
 * and startAdSession. Property initializers run top to bottom when an instance is created, so
 * every list below, each YearMonth.now() call and each Color.parseColor call runs at that moment.
 * A color string that Color.parseColor cannot parse would make construction itself throw.
 */
class TrackerState(private val application: MainApplication) {

    // ─── Language ────────────────────────────────────────────────
    val languages: ArrayList<Language> = arrayListOf(
        Language("English", null, "en", R.drawable.flg_uk),
        Language("Arabic", "العربية", "ar", R.drawable.flg_arabic),
        Language("Danish", "dansk", "da", R.drawable.flg_danish),
        Language("Dutch", "nederlands", "nl", R.drawable.flg_dutch),
        Language("French", "français", "fr", R.drawable.flg_french),
        Language("German", "Deutsch", "de", R.drawable.flg_german),
        Language("Hindi", "हिन्दी", "hi", R.drawable.flg_india),
        Language("Indonesian", "Bahasa Indonesia", "in", R.drawable.flg_indoneshia),
        Language("Italian", "italiano", "it", R.drawable.flg_italian),
        Language("Japanese", "日本語", "ja", R.drawable.flg_japanise),
        Language("Korean", "한국어", "ko", R.drawable.flg_korea),
        Language("Malay", "Bahasa Melayu", "ms", R.drawable.flg_malay),
        Language("Persian", "فارسی", "fa", R.drawable.flg_persian),
        Language("Portuguese", "Português", "pt", R.drawable.flg_poland),
        Language("Russian", "русский язык", "ru", R.drawable.flg_russian),
        Language("Spanish", "español", "es", R.drawable.flg_spanish),
        Language("Thai", "ไทย", "th", R.drawable.flg_thai),
        Language("Turkish", "Türkçe", "tr", R.drawable.flg_turkish),
        Language("Vietnamese", "Tiếng Việt", "vi", R.drawable.flg_vetnamese),
        Language("Chinese", "中文", "zh", R.drawable.flg_chaina),
        Language("Greek", "Ελληνικά", "el", R.drawable.flg_greek),
        Language("Norwegian", "norsk", "no", R.drawable.flg_norwegian),
        Language("Czech", "čeština", "cs", R.drawable.flg_czech)
    )

    // ─── Ads ─────────────────────────────────────────────────────
    var mReload = false
    /**
     * Plain flag with a false default; no method in this class reads or writes it, so its meaning
     * comes entirely from the code that assigns it.
     */
    var isAdActivityVisible = false

    /**
     * Starts false and is not changed by any method here; callers set and check it themselves.
     */
    var itemsLoaded = false

    /**
     * Fixed at the year and month of construction, taken from the system clock in the default time
     * zone. It must stay declared above cycleStats, because cycleStats reads it in its initializer
     * and Kotlin runs initializers in declaration order.
     */
    val currentDate: YearMonth = YearMonth.now()

    /**
     * A separate YearMonth.now() call from currentDate. It is a var, so it can be replaced later while
     * currentDate keeps its construction-time value.
     */
    var currentDateTime: YearMonth = YearMonth.now()

    // ─── Navigation ────────────────────────────────────────────
    var cycleCards     = ArrayList<Any>()
    /**
     * Both card lists are vars, so a caller may swap in a new list; code still holding the old
     * reference keeps seeing the old contents. Elements are typed Any, so readers must cast each
     * item to the type the writer stored, and a wrong cast fails only at run time.
     */
    var pregnancyCards = ArrayList<Any>()
    /**
     * cycleHistory and dailyNotes are vals: the reference never changes and the lists can only be
     * changed in place with add, remove or clear, so any reference handed out stays current.
     */
    val cycleHistory   = ArrayList<Any>()
    /**
     * Starts empty and is never filled by this class.
     */
    val dailyNotes     = ArrayList<Any>()

    /**
     * nextDate and previousDate both start null and are not set by anything in this class, so
     * readers must handle null until a caller assigns a date.
     */
    var nextDate     : LocalDate? = null
    var previousDate : LocalDate? = null
    /**
     * Null until a date is chosen. Note that it is a YearMonth, while nextDate and previousDate are
     * LocalDates.
     */
    var selectedDate : YearMonth? = null
    /**
     * Starts in MODE_ENTER; no method here changes it.
     */
    var entryMode : BubbleMode = BubbleMode.MODE_ENTER
    /**
     * Independent of entryMode; starts in MODE_VIEW and is changed only by callers.
     */
    var viewMode     : ViewMode = ViewMode.MODE_VIEW
    // ─── Save/Bookmark ──────────────────────────────────────────
    val savedTips      = ArrayList<Any>()
    /**
     * Like savedTips above, a fixed-reference list of Any that starts empty and is only mutated in
     * place.
     */
    val savedItems     = ArrayList<Any>()
    /**
     * ArrayList keeps insertion order; nothing here trims its size or removes duplicates, so any
     * limit or de-duplication has to be applied by the code that adds to it.
     */
    val recentSearches = ArrayList<Any>()

    /**
     * Zero-based index starting at 0; nothing here bounds it, so code that reads it as a tab
     * position must keep it within its own tab count.
     */
    var selectedTabPregnancy = 0

    /**
     * Status is kept as a plain string rather than an enum, with "pinNotSet" as the default. Code
     * that compares against it must use exactly the spellings used by the code that assigns it,
     * because a misspelled value compiles and then simply never matches.
     */
    var pinStatus = "pinNotSet"
    /**
     * Null until assigned, and a LocalDate.
     */
    var dueDate               : LocalDate? = null
    /**
     * A var list of Any, empty at start; replacing it instead of clearing it leaves earlier
     * holders of the old list unchanged.
     */
    var notifications         = ArrayList<Any>()

    // ─── Tracker ─────────────────────────────────────────────
    var startDate     : LocalDate? = null
    /**
     * Null until assigned. It is separate from startDate and a LocalDate.
     */
    var cycleStart    : LocalDate? = null
    /**
     * The starting value comes from its own YearMonth.now() call, not from currentDate.
     */
    var cycleLength = YearMonth.now().year
    /**
     * Starts at 1 and is independent of cycleLength; nothing here keeps the two consistent with
     * each other.
     */
    var periodLength  = 1
    /**
     * Built once from currentDate, so it covers the construction month with
     * SpanType.CYCLE_STATS_MONTHLY and passes currentDate.year as the year argument. Because it is
     * a var, moving to another period means replacing the whole CalendarSpan.
     */
    var cycleStats: CalendarSpan = CalendarSpan(SpanType.CYCLE_STATS_MONTHLY, currentDate, currentDate.year, currentDate.toCalendarRange())

    /**
     * Empty var list of Any, handled like the log lists further down.
     */
    var reminders     = ArrayList<Any>()

    /**
     * Same type as the elements of courses, so one of those entries can be stored here; null means
     * no course is chosen.
     */
    var selectedCourse: ArticleItem2? = null
    /**
     * Same type as the elements of articles; null until a caller stores a section.
     */
    var selectedArticle: ArticleSection? = null

    /**
     * Another zero-based index starting at 0, separate from selectedTabPregnancy.
     */
    var tabIndex = 0

    // ─── Cycle Settings ──────────────────────────────────────
    var cycleSettings: NoteEntity? = null

    // ─── Filters ─────────────────────────────────────────────
    var statsPeriod      : SpanType = SpanType.CYCLE_STATS_QUARTERLY
    /**
     * Starts as CYCLE_STATS_MONTHLY while statsPeriod starts as CYCLE_STATS_QUARTERLY, so the two
     * differ from the first read; nothing here updates this field when statsPeriod changes.
     */
    var statsPreviousPeriod      : SpanType = SpanType.CYCLE_STATS_MONTHLY


    // ─── App Settings ────────────────────────────────────────
    var weightUnit = "kg"

    /**
     * Created lazily by startAdSession and reset to null by stopSessions. startSyncSession only
     * unregisters its callbacks and keeps the instance, so a later startAdSession reuses the same
     * manager.
     */
    var adSession: AppOpenAdManager? = null
    /**
     * Created lazily by startSyncSession and reset to null by stopSessions. startAdSession
     * unregisters its callbacks but keeps the object, so switching back reuses it.
     */
    var syncSession: PinLockObserver? = null


    /**
     * Switches from the ad helper to the pin-lock helper. The ad manager's lifecycle callbacks are
     * unregistered first; then the cached observer is re-registered if one exists, otherwise a new
     * observer is built, registered and cached. The ad manager is not discarded, so a later
     * startAdSession picks up the same instance.
     */
    fun startSyncSession() {
        // Does nothing when no ad session has been created yet.
        adSession?.unregisterLifecycleCallbacks()
        // let is inline, so the return inside it leaves startSyncSession itself and the creation
        // steps below run only when syncSession is null. Calling this twice in a row calls
        // registerCallbacks again on the same cached observer.
        syncSession?.let { session ->
            session.registerCallbacks()
            return
        }
        // Reached only on the first call, or on the first call after stopSessions cleared the
        // field.
        val session = PinLockObserver(application)
        session.registerCallbacks()
        // Stored after registering so that the next call takes the reuse branch above instead of
        // building another observer.
        syncSession = session
    }

    /**
     * Counterpart of startSyncSession for the ad helper: it unregisters the pin-lock observer's
     * callbacks, then re-registers and reloads the cached AppOpenAdManager or builds a new one.
     * Unlike the sync path, every call, whether it reuses or creates, also calls loadAppOpenAd.
     */
    fun startAdSession() {
        // Does nothing when no observer exists; the observer object stays in syncSession so
        // startSyncSession can reuse it.
        syncSession?.unregisterCallbacks()
        // As in startSyncSession, this return exits the whole function, so a cached manager is
        // never replaced here.
        adSession?.let { session ->
            session.registerLifecycleCallbacks()
            // Also runs on the reuse path, so each switch back to ads asks the same manager to
            // load again.
            session.loadAppOpenAd()
            return
        }
        // Reached only while adSession is null: on first use or after stopSessions.
        val session = AppOpenAdManager(application)
        session.registerLifecycleCallbacks()
        // The load is requested after the callbacks are registered, the same order the reuse
        // branch uses.
        session.loadAppOpenAd()
        // Assigned last, so the field is set only after registration and the load call have
        // returned without throwing.
        adSession = session
    }

    /**
     * Tears down both helpers: each one's callbacks are unregistered and its reference dropped, so
     * the next start call constructs a fresh instance instead of reusing the old one. When neither
     * helper exists, both unregister steps do nothing.
     */
    fun stopSessions() {
        adSession?.unregisterLifecycleCallbacks()
        adSession = null
        syncSession?.unregisterCallbacks()
        syncSession = null
    }

    // ─── Logs ────────────────────────────────────────────────
    var symptomLogs     = ArrayList<Any>()
    /**
     * symptomLogs, moodLogs, weightLogs and temperatureLogs are independent var lists of Any that
     * start empty; nothing here links their entries or keeps them sorted.
     */
    var moodLogs        = ArrayList<Any>()
    /**
     * The list carries no unit of its own; weightUnit and metricUnits are separate fields that
     * this list is not tied to here.
     */
    var weightLogs      = ArrayList<Any>()
    /**
     * Separate from the profile field below, which is a single TemperatureEntity created at
     * construction rather than a list entry.
     */
    var temperatureLogs = ArrayList<Any>()

    // ─── Medicine Reminders ──────────────────────────────────
    val medicines = arrayListOf(
        MedicineItem(medicineName = "Agnus Cactus"),
        MedicineItem(medicineName = "Bisoprolol"),
        MedicineItem(medicineName = "progyluton"),
        MedicineItem(medicineName = "Iron"),
        MedicineItem(medicineName = "Labetalol"),
        MedicineItem(medicineName = "Maca"),
        MedicineItem(medicineName = "Novarel"),
        MedicineItem(medicineName = "Provera"),
        MedicineItem(medicineName = "Spasfon"),
        MedicineItem(medicineName = "Subutex"),
        MedicineItem(medicineName = "Suprecur"),
        MedicineItem(medicineName = "Thyroid"),
        MedicineItem(medicineName = "Verticix"),
        MedicineItem(medicineName = "Warfarin"),
        MedicineItem(medicineName = "Zinc"),
    )
    /**
     * A blank MedicineItem rather than null, so readers need no null check. The trade-off is that
     * "nothing selected" looks like an item holding MedicineItem's default values.
     */
    var selectedMedicine = MedicineItem()
    /**
     * RangeItem built with no arguments; as a var it can be replaced as a whole.
     */
    var medicineDose = RangeItem()
    /**
     * A separate blank instance from selectedMedicine, so editing a new entry does not touch the
     * selected one unless a caller assigns the same object to both fields.
     */
    var newMedicine = MedicineItem()

    /**
     * Empty var list of Any; it is not derived from medicines, and nothing here adds to it.
     */
    var medicineSchedule = ArrayList<Any>()

    // ─── Course Data ─────────────────────────────────────────
    // ArticleItem(heading, description, item type)
    val courses = arrayListOf(
        ArticleItem2(
            title = "Timing and Intimacy",
            cardBackground = R.color.white,
            titleRes = R.string.timing_and_intimacy,
            readingTime = 10,
            heroImage = R.drawable.courses_img1,
            smallIcon = R.drawable.courses_img1,
            articlesItems = arrayListOf(
                ArticleItem(null, R.string.c1_text1, 4),
                ArticleItem(R.string.c1_title2, null, 2),
                ArticleItem(null, R.string.c1_text2, 4),
                ArticleItem(R.string.c1_title3, R.string.c1_text3, 3),
                ArticleItem(R.string.c1_title4, R.string.c1_text4, 3),
                ArticleItem(R.string.instructions1, null, 1),
                ArticleItem(R.string.c1_title6, R.string.c1_text6, 7),
                ArticleItem(R.string.c1_title7, R.string.c1_text7, 7),
                ArticleItem(R.string.c1_title8, R.string.c1_text8, 7),
                ArticleItem(R.string.c1_title9, null, 2),
                ArticleItem(R.string.c1_title10, R.string.c1_text10, 3),
                ArticleItem(R.string.c1_title11, R.string.c1_text11, 3),
                ArticleItem(R.string.instructions, null, 1),
                ArticleItem(R.string.c1_title12, R.string.c1_text12, 5),
                ArticleItem(R.string.c1_title13, R.string.c1_text13, 5),
                ArticleItem(R.string.c1_title14, null, 2),
                ArticleItem(null, R.string.c1_text14, 4),
                ArticleItem(R.string.c1_title15, R.string.c1_text15, 3),
                ArticleItem(R.string.c1_title16, R.string.c1_text16, 3),
                ArticleItem(R.string.c1_title17, R.string.c1_text17, 3),
                ArticleItem(R.string.c1_title18, R.string.c1_text18, 3),
                ArticleItem(R.string.c1_title19, R.string.c1_text19, 3),
                ArticleItem(R.string.c1_title20, R.string.c1_text20, 3),
                ArticleItem(R.string.c1_title21, R.string.c1_text21, 3),
                ArticleItem(R.string.c1_title22, null, 2),
                ArticleItem(null, R.string.c1_text22, 4),
                ArticleItem(null, R.string.c1_bullet1, 6),
                ArticleItem(R.string.reality, R.string.c1_reality1, 8),
                ArticleItem(null, R.string.c1_bullet2, 6),
                ArticleItem(R.string.reality, R.string.c1_reality2, 8),
                ArticleItem(null, R.string.c1_bullet3, 6),
                ArticleItem(R.string.reality, R.string.c1_reality3, 8),
                ArticleItem(null, R.string.c1_bullet4, 6),
                ArticleItem(R.string.reality, R.string.c1_reality4, 8),
                ArticleItem(null, R.string.c1_bullet5, 6),
                ArticleItem(R.string.reality, R.string.c1_reality5, 8),
                ArticleItem(null, R.string.c1_bullet6, 6),
                ArticleItem(R.string.reality, R.string.c1_reality6, 8),
                ArticleItem(null, R.string.c1_bullet7, 6),
                ArticleItem(R.string.reality, R.string.c1_reality7, 8),
                ArticleItem(R.string.c1_title24, null, 2),
                ArticleItem(null, R.string.c1_text24, 3),
                ArticleItem(null, R.string.c1_bullet8, 5),
                ArticleItem(null, R.string.c1_bullet9, 5),
                ArticleItem(null, R.string.c1_bullet10, 5),
                ArticleItem(null, R.string.c1_bullet11, 5),
                ArticleItem(null, R.string.c1_bullet12, 5)
            )
        ),
        ArticleItem2(
            title = "Boost Your Family",
            cardBackground = R.color.white,
            titleRes = R.string.boost_your_family,
            readingTime = 7,
            heroImage = R.drawable.courses_img2,
            smallIcon = R.drawable.courses_img2,
            articlesItems = arrayListOf(
                ArticleItem(null, R.string.c2_text1, 4),
                ArticleItem(R.string.c2_title2, null, 2),
                ArticleItem(null, R.string.c2_text2, 4),
                ArticleItem(R.string.c2_title3, R.string.c2_text3, 3),
                ArticleItem(R.string.c2_title4, R.string.c2_text4, 3),
                ArticleItem(R.string.c2_title5, R.string.c2_text5, 3),
                ArticleItem(R.string.c2_title6, R.string.c2_text6, 3),
                ArticleItem(R.string.instructions1, null, 1),
                ArticleItem(R.string.c2_title7, R.string.c2_text7, 3),
                ArticleItem(R.string.c2_title8, R.string.c2_text8, 3),
                ArticleItem(R.string.c2_title9, R.string.c2_text9, 3),
                ArticleItem(R.string.c2_title10, null, 2),
                ArticleItem(null, R.string.c2_text10, 4),
                ArticleItem(R.string.c2_title11, R.string.c2_text11, 3),
                ArticleItem(R.string.c2_title12, R.string.c2_text12, 3),
                ArticleItem(R.string.c2_title13, R.string.c2_text13, 3),
                ArticleItem(R.string.c2_title14, R.string.c2_text14, 3),
                ArticleItem(R.string.instructions1, null, 1),
                ArticleItem(R.string.c2_title15, R.string.c2_text15, 3),
                ArticleItem(R.string.c2_title16, R.string.c2_text16, 3)
            )
        ),
        ArticleItem2(
            title = "Major Issues of Conception",
            cardBackground = R.color.white,
            titleRes = R.string.major_issues_of_conception,
            readingTime = 6,
            heroImage = R.drawable.courses_img3,
            smallIcon = R.drawable.courses_img3,
            articlesItems = arrayListOf(
                ArticleItem(R.string.c3_title2, null, 2),
                ArticleItem(null, R.string.c3_text2, 4),
                ArticleItem(R.string.c3_title3, R.string.c3_text3, 3),
                ArticleItem(R.string.c3_title4, R.string.c3_text4, 3),
                ArticleItem(R.string.c3_title5, R.string.c3_text5, 3),
                ArticleItem(R.string.instructions1, null, 1),
                ArticleItem(R.string.c3_title7, R.string.c3_text7, 7),
                ArticleItem(R.string.c3_title8, R.string.c3_text8, 7),
                ArticleItem(R.string.c3_title9, R.string.c3_text9, 7),
                ArticleItem(R.string.c3_title10, null, 2),
                ArticleItem(null, R.string.c3_text10, 4),
                ArticleItem(R.string.c3_title11, R.string.c3_text11, 3),
                ArticleItem(R.string.c3_title12, R.string.c3_text12, 3),
                ArticleItem(R.string.c3_title13, R.string.c3_text13, 3),
                ArticleItem(R.string.c3_title14, null, 2),
                ArticleItem(null, R.string.c3_text14, 4),
                ArticleItem(R.string.c3_title15, R.string.c3_text15, 3),
                ArticleItem(R.string.c3_title16, R.string.c3_text16, 3),
                ArticleItem(R.string.c3_title17, R.string.c3_text17, 3),
                ArticleItem(R.string.c3_title18, null, 2),
                ArticleItem(null, R.string.c3_text18, 4),
                ArticleItem(R.string.c3_title19, R.string.c3_text19, 3),
                ArticleItem(R.string.c3_title20, R.string.c3_text20, 3),
                ArticleItem(R.string.c3_title21, R.string.c3_text21, 3),
                ArticleItem(R.string.instructions1, null, 1),
                ArticleItem(null, R.string.c3_bullet1, 5),
                ArticleItem(null, R.string.c3_bullet2, 5),
                ArticleItem(null, R.string.c3_bullet3, 5),
                ArticleItem(R.string.c3_title23, null, 2),
                ArticleItem(null, R.string.c3_text23, 4),
                ArticleItem(R.string.c3_title24, R.string.c3_text24, 3),
                ArticleItem(R.string.c3_title25, R.string.c3_text25, 3),
                ArticleItem(null, R.string.c3_text26, 4)
            )
        ),
        ArticleItem2(
            title = "Optimize Your Health for Conc",
            cardBackground = R.color.white,
            titleRes = R.string.optimize_health_for_conc,
            readingTime = 6,
            heroImage = R.drawable.courses_img4,
            smallIcon = R.drawable.courses_img4,
            articlesItems = arrayListOf(
                ArticleItem(null, R.string.c4_text1, 4),
                ArticleItem(R.string.c4_title2, null, 2),
                ArticleItem(R.string.c4_title3, R.string.c4_text3, 3),
                ArticleItem(R.string.c4_title4, null, 3),
                ArticleItem(R.string.c4_h1, R.string.c4_bullet1, 7),
                ArticleItem(R.string.c4_h2, R.string.c4_bullet2, 7),
                ArticleItem(R.string.c4_h3, R.string.c4_bullet3, 7),
                ArticleItem(null, R.string.c4_text2, 4),
                ArticleItem(R.string.c4_title5, null, 2),
                ArticleItem(null, R.string.c4_text5, 4),
                ArticleItem(R.string.c4_title6, null, 3),
                ArticleItem(null, R.string.c4_bullet4, 5),
                ArticleItem(null, R.string.c4_bullet5, 5),
                ArticleItem(R.string.c4_title7, null, 3),
                ArticleItem(null, R.string.c4_bullet6, 5),
                ArticleItem(null, R.string.c4_bullet7, 5),
                ArticleItem(null, R.string.c4_bullet8, 5),
                ArticleItem(R.string.c4_title8, null, 2),
                ArticleItem(null, R.string.c4_text8, 4),
                ArticleItem(R.string.c4_title10, null, 3),
                ArticleItem(null, R.string.c4_bullet9, 5),
                ArticleItem(null, R.string.c4_bullet10, 5),
                ArticleItem(R.string.c4_title9, null, 3),
                ArticleItem(R.string.c4_h11, R.string.c4_bullet11, 7),
                ArticleItem(R.string.c4_h12, R.string.c4_bullet12, 7)
            )
        )
    )

    /**
     * Seven cards, each built from a drawable, a title string resource, a background color parsed
     * from a hex string at construction time, and a URL string. The entries stay in the order
     * listed, since nothing here sorts them; nutritionLinks below reuses the same NutritionLink
     * type.
     */
    val periodFaqs = arrayListOf(
        NutritionLink(
            R.drawable.period_faqv43,
            R.string.period_faq,
            Color.parseColor("#DFF0FF"),
            "https://content.example/period-tips/faq"
        ),
        NutritionLink(
            R.drawable.remediesv43,
            R.string.remedies_cramps,
            Color.parseColor("#FFF0CA"),
            "https://content.example/period-tips/remedies"
        ),
        NutritionLink(
            R.drawable.how_much_painv43,
            R.string.how_much_pain_is_normal,
            Color.parseColor("#FFE3E3"),
            "https://content.example/period-tips/how-much-pain"
        ),
        NutritionLink(
            R.drawable.what_period_blood,
            R.string.what_period_blood_color_means,
            Color.parseColor("#FFE3E3"),
            "https://content.example/period-tips/blood-color"
        ),
        NutritionLink(
            R.drawable.how_to_delayv43,
            R.string.how_to_delay_or_stop_period,
            Color.parseColor("#FFE3E3"),
            "https://content.example/period-tips/delay-stop-period"
        ),
        NutritionLink(
            R.drawable.why_periods_earlyv43,
            R.string.why_is_your_period_early,
            Color.parseColor("#FFE3E3"),
            "https://content.example/period-tips/why-early-period"
        ),
        NutritionLink(
            R.drawable.why_do_periods_changev43,
            R.string.why_do_periods_length_change,
            Color.parseColor("#FFE3E3"),
            "https://content.example/period-tips/change-length"
        )
    )

    /**
     * Five entries built the same way as periodFaqs; all five pass the same color string, so they
     * share one background color value.
     */
    val nutritionLinks = arrayListOf(
        NutritionLink(
            R.drawable.food_consumev43,
            R.string.food_items_to_consume,
            Color.parseColor("#FFEDF7"),
            "https://content.example/insights/foods-to-consume"
        ),
        NutritionLink(
            R.drawable.food_avoidv43,
            R.string.food_items_to_limit,
            Color.parseColor("#FFEDF7"),
            "https://content.example/insights/foods-to-limit"
        ),
        NutritionLink(
            R.drawable.supplementsv43,
            R.string.supplements_to_take,
            Color.parseColor("#FFEDF7"),
            "https://content.example/insights/supplements"
        ),
        NutritionLink(
            R.drawable.curdv43,
            R.string.can_you_eat_curd,
            Color.parseColor("#FFEDF7"),
            "https://content.example/insights/can-eat-crud"
        ),
        NutritionLink(
            R.drawable.fruits_avoidv43,
            R.string.raw_fruits_to_eat_avoid,
            Color.parseColor("#FFEDF7"),
            "https://content.example/insights/avoid-raw-fruit"
        )
    )

    /**
     * Three entries. Each LateInsight gets a title resource, a description resource, a number and
     * two drawables whose names differ only by a trailing d. The order is title1, title5, title2,
     * not numeric.
     */
    val lateInsights = arrayListOf(
        LateInsight(R.string.late_insights_title1, R.string.late_insights_desc1, 3, R.drawable.late_insights_iv1, R.drawable.late_insights_iv1d),
        LateInsight(R.string.late_insights_title5, R.string.late_insights_desc5, 4, R.drawable.late_insights_iv5, R.drawable.late_insights_iv5d),
        LateInsight(R.string.late_insights_title2, R.string.late_insights_desc2, 3, R.drawable.late_insights_iv2, R.drawable.late_insights_iv2d)
    )

    /**
     * Six entries: the first three repeat the exact arguments of lateInsights in the same order,
     * followed by entries 3, 4 and 6. They are separate objects from those in lateInsights, so
     * replacing an element in one list leaves the other list unchanged.
     */
    val earlyInsights = arrayListOf(
        LateInsight(R.string.late_insights_title1, R.string.late_insights_desc1, 3, R.drawable.late_insights_iv1, R.drawable.late_insights_iv1d),
        LateInsight(R.string.late_insights_title5, R.string.late_insights_desc5, 4, R.drawable.late_insights_iv5, R.drawable.late_insights_iv5d),
        LateInsight(R.string.late_insights_title2, R.string.late_insights_desc2, 3, R.drawable.late_insights_iv2, R.drawable.late_insights_iv2d),
        LateInsight(R.string.late_insights_title3, R.string.late_insights_desc3, 3, R.drawable.late_insights_iv3, R.drawable.late_insights_iv3d),
        LateInsight(R.string.late_insights_title4, R.string.late_insights_desc4, 3, R.drawable.late_insights_iv4, R.drawable.late_insights_iv4d),
        LateInsight(R.string.late_insights_title6, R.string.late_insights_desc6, 3, R.drawable.late_insights_iv6, R.drawable.late_insights_iv6d)
    )

    /**
     * Null until a caller stores a card; it has the element type of lateInsights and
     * earlyInsights.
     */
    var selectedInsight: LateInsight? = null

    /**
     * Null until assigned; nothing in this class sets it.
     */
    var titleDescription: TitleDescriptionModel? = null

    /**
     * Seven tool entries whose first argument is a string key, and each key appears once, so a
     * lookup by key finds exactly one entry. Renaming a key here requires changing every
     * comparison against it, since a mismatch still compiles.
     */
    val menuItems = arrayListOf(
        OtherToolModels("addNotesItem", R.drawable.ot1_v44, R.string.daily_notes_v44),
        OtherToolModels("appSecurityItem", R.drawable.ot6_v44, R.string.app_security_v44),
        OtherToolModels("medicineReminderItem", R.drawable.ot2_v44, R.string.medicine_reminder_v44),
        OtherToolModels("breathingExerciseItem", R.drawable.ot5_v44, R.string.breathing_exercises_v44),
        OtherToolModels("weightTrackerItem", R.drawable.ot3_v44, R.string.weight_tracker_v44),
        OtherToolModels("conceptionSurveyItem", R.drawable.ot4_v44, R.string.conception_survey_v44),
        OtherToolModels("pregnancySurveyItem", R.drawable.ot7_v44, R.string.pregnancy_survey_v44)
    )

    /**
     * Three tips; each passes the same drawable in both image slots and shares R.string.pro_tips
     * as its last resource.
     */
    val featureTips = arrayListOf(
        FeatureTip(R.drawable.maintain_cyclev43, R.drawable.maintain_cyclev43, R.string.maintain_cycle, R.string.pro_tips),
        FeatureTip(R.drawable.hydratedv43, R.drawable.hydratedv43, R.string.get_hydrated, R.string.pro_tips),
        FeatureTip(R.drawable.getslimv43, R.drawable.getslimv43, R.string.how_to_get_slim, R.string.pro_tips)
    )

    /**
     * Nine sections, each with a distinct string key, a color, a title resource, a number, a card
     * drawable, a detail drawable and its own ArticleItem list. Keys are plain strings, so
     * renaming one breaks any lookup that compares against the old spelling.
     */
    val articles = arrayListOf(
        ArticleSection("neverMenstruated", R.color.never_menstruated_v43, R.string.never_menstruated_v43, 5, R.drawable.card1, R.drawable.img_article_details_1, arrayListOf(
            ArticleItem(null, R.string.never_menstruated_top_desc, 3),
            ArticleItem(R.string.hormonal_imbalances_v43, R.string.hormonal_imbalances_desc_v43, 3),
            ArticleItem(null, R.string.insights_bullet_1, 5),
            ArticleItem(null, R.string.insights_bullet_2, 5),
            ArticleItem(null, R.string.insights_bullet_3, 5),
            ArticleItem(null, R.string.insights_bullet_4, 5),
            ArticleItem(null, R.string.insights_bullet_5, 5),
            ArticleItem(R.string.genetic_conditions_v43, R.string.genetic_conditions_desc_v43, 1),
            ArticleItem(null, R.string.insights_bullet_6, 5),
            ArticleItem(null, R.string.insights_bullet_7, 5),
            ArticleItem(null, R.string.insights_bullet_8, 5),
            ArticleItem(null, R.string.insights_bullet_9, 5),
            ArticleItem(R.string.amenorrhea_v43, R.string.amenorrhea_desc_v43, 1),
            ArticleItem(null, R.string.insights_bullet_10, 5),
            ArticleItem(null, R.string.insights_bullet_11, 5),
            ArticleItem(null, R.string.insights_bullet_12, 5),
            ArticleItem(R.string.constitutional_delay_v43, R.string.constitutional_delay_desc_v43, 3),
            ArticleItem(R.string.drugs_or_medical_procedures_v43, R.string.drugs_or_medical_procedures_desc_v43, 3),
            ArticleItem(null, R.string.insights_bullet_13, 5),
            ArticleItem(null, R.string.insights_bullet_14, 5),
            ArticleItem(null, R.string.insights_bullet_15, 5),
            ArticleItem(null, R.string.insights_bullet_16, 5),
            ArticleItem(null, R.string.medical_guidance_desc_v43, 3)
        )),
        ArticleSection("shortMenstruated", R.color.short_menstruated_v43, R.string.short_menstrual_delay_v43, 5, R.drawable.card2, R.drawable.img_article_details_2, arrayListOf(
            ArticleItem(null, R.string.short_menstrual_delay_desc_1_v43, 3),
            ArticleItem(R.string.hormonal_fluctuations_v43, R.string.hormonal_fluctuations_desc_v43, 3),
            ArticleItem(R.string.lifestyle_factors_v43, R.string.lifestyle_factors_desc_v43, 3),
            ArticleItem(R.string.medication_or_birth_control_v43, R.string.medication_or_birth_control_desc_v43, 3),
            ArticleItem(R.string.medical_condition_v43, R.string.medical_condition_desc_v43, 3),
            ArticleItem(R.string.pregnancy_v43, R.string.pregnancy_desc_v43, 3),
            ArticleItem(R.string.insights_heading_bullet_17, R.string.insights_bullet_17, 7),
            ArticleItem(R.string.insights_heading_bullet_18, R.string.insights_bullet_18, 7),
            ArticleItem(R.string.insights_heading_bullet_19, R.string.insights_bullet_19, 7),
            ArticleItem(R.string.insights_heading_bullet_20, R.string.insights_bullet_20, 7),
            ArticleItem(null, R.string.short_menstrual_delay_desc_2_v43, 3)
        )),
        ArticleSection("significantMenstruated", R.color.significant_menstruated_v43, R.string.significant_menstrual_delay_v43, 5, R.drawable.card3, R.drawable.img_article_details_3, arrayListOf(
            ArticleItem(null, R.string.significant_menstrual_delay_desc_1_v43, 3),
            ArticleItem(null, R.string.significant_menstrual_delay_desc_2_v43, 3),
            ArticleItem(R.string.pregnancy_v43, R.string.significant_menstrual_delay_desc_3_v43, 3),
            ArticleItem(R.string.lifestyle_factors_v43, R.string.significant_menstrual_delay_desc_5_v43, 3),
            ArticleItem(R.string.medical_condition_v43, R.string.significant_menstrual_delay_desc_6_v43, 3),
            ArticleItem(R.string.medication_or_birth_control_v43, R.string.significant_menstrual_delay_desc_9_v43, 3),
            ArticleItem(R.string.perimenopause_v43, R.string.significant_menstrual_delay_desc_7_v43, 3),
            ArticleItem(null, R.string.significant_menstrual_delay_desc_8_v43, 3),
            ArticleItem(R.string.additional_tips, R.string.significant_menstrual_delay_desc_10_v43, 3),
            ArticleItem(null, R.string.insights_bullet_21, 5),
            ArticleItem(null, R.string.insights_bullet_22, 5),
            ArticleItem(null, R.string.significant_menstrual_delay_desc_11_v43, 3)
        )),
        ArticleSection("ovulationDuringPregnancy", R.color.ovul_during_preg_v43, R.string.ovulation_during_pregnancy_v43, 4, R.drawable.card4, R.drawable.img_article_details_4, arrayListOf(
            ArticleItem(null, R.string.ovulation_during_pregnancy_desc_1_v43, 3),
            ArticleItem(null, R.string.ovulation_during_pregnancy_desc_2_v43, 3),
            ArticleItem(null, R.string.ovulation_during_pregnancy_desc_3_v43, 3),
            ArticleItem(R.string.unusual_hormonal_levels, R.string.ovulation_during_pregnancy_desc_4_v43, 3),
            ArticleItem(R.string.structural_abnormolies, R.string.ovulation_during_pregnancy_desc_5_v43, 3),
            ArticleItem(R.string.late_implamantation, R.string.ovulation_during_pregnancy_desc_6_v43, 3),
            ArticleItem(null, R.string.ovulation_during_pregnancy_desc_7_v43, 3)
        )),
        ArticleSection("symptomsOfOvulation", R.color.symptoms_of_ovul_v43, R.string.symptoms_of_ovulation_v43, 6, R.drawable.card5, R.drawable.img_article_details_5, arrayListOf(
            ArticleItem(null, R.string.symptoms_of_ovulation_desc_m1_v43, 3),
            ArticleItem(null, R.string.symptoms_of_ovulation_desc_m2_v43, 3),
            ArticleItem(R.string.changes_in_the_cervix_v43, R.string.symptoms_of_ovulation_desc_2_v43, 3),
            ArticleItem(R.string.change_in_basal_body_temperature_v43, R.string.symptoms_of_ovulation_desc_1_v43, 3),
            ArticleItem(R.string.ovulation_pain, R.string.symptoms_of_ovulation_desc_3_v43, 3),
            ArticleItem(R.string.breast_tenderness, R.string.symptoms_of_ovulation_desc_4_v43, 3),
            ArticleItem(R.string.increased_sex_drive, R.string.symptoms_of_ovulation_desc_5_v43, 3),
            ArticleItem(null, R.string.symptoms_of_ovulation_desc_6_v43, 3)
        )),
        ArticleSection("howToPregnant", R.color.how_to_pregnant_v43, R.string.how_to_become_pregnant_fast_v43, 7, R.drawable.card6, R.drawable.img_article_details_6, arrayListOf(
            ArticleItem(null, R.string.how_to_become_pregnant_fast_desc_1_v43, 3),
            ArticleItem(R.string.stop_using_birth_control_v43, R.string.how_to_become_pregnant_fast_desc_2_v43, 3),
            ArticleItem(R.string.maintain_a_healthy_lifestyle_v43, R.string.how_to_become_pregnant_fast_desc_3_v43, 3),
            ArticleItem(null, R.string.how_to_become_pregnant_fast_desc_8_v43, 3),
            ArticleItem(null, R.string.how_to_become_pregnant_fast_desc_9_v43, 3),
            ArticleItem(R.string.track_ovulation, R.string.how_to_become_pregnant_fast_desc_10_v43, 3),
            ArticleItem(R.string.regular_sex, R.string.how_to_become_pregnant_fast_desc_11_v43, 3),
            ArticleItem(R.string.avoid_stress, R.string.how_to_become_pregnant_fast_desc_12_v43, 3),
            ArticleItem(R.string.sex_before_bed, R.string.how_to_become_pregnant_fast_desc_13_v43, 3),
            ArticleItem(null, R.string.how_to_become_pregnant_fast_desc_14_v43, 3),
            ArticleItem(R.string.medical_consultation, R.string.how_to_become_pregnant_fast_desc_15_v43, 3),
            ArticleItem(R.string.live_substance, R.string.how_to_become_pregnant_fast_desc_16_v43, 3),
            ArticleItem(null, R.string.how_to_become_pregnant_fast_desc_17_v43, 3)
        )),
        ArticleSection("breast1", R.color.early_detection_v43, R.string.early_detection_of_breast_cancer_v43, 6, R.drawable.card7, R.drawable.img_article_details_7, arrayListOf(
            ArticleItem(null, R.string.early_detection_of_breast_cancer_desc_1_v43, 3),
            ArticleItem(null, R.string.early_detection_of_breast_cancer_desc_2_v43, 3),
            ArticleItem(R.string.breast_self_exams_v43, R.string.early_detection_of_breast_cancer_desc_3_v43, 3),
            ArticleItem(R.string.clinical_breast_exams_v43, R.string.early_detection_of_breast_cancer_desc_4_v43, 3),
            ArticleItem(R.string.mammograms_v43, R.string.early_detection_of_breast_cancer_desc_5_v43, 3),
            ArticleItem(null, R.string.early_detection_of_breast_cancer_desc_6_v43, 3),
            ArticleItem(null, R.string.early_detection_of_breast_cancer_desc_7_v43, 3),
            ArticleItem(null, R.string.early_detection_of_breast_cancer_desc_8_v43, 3),
            ArticleItem(R.string.insights_breasts_heading, R.string.early_detection_of_breast_cancer_desc_9_v43, 3),
            ArticleItem(null, R.string.early_detection_of_breast_cancer_desc_10_v43, 3),
            ArticleItem(null, R.string.early_detection_of_breast_cancer_desc_11_v43, 3),
            ArticleItem(R.string.insights_heading_47, R.string.insights_bullet_47, 3),
            ArticleItem(R.string.insights_heading_48, R.string.insights_bullet_48, 3),
            ArticleItem(null, R.string.insights_bullet_49, 5),
            ArticleItem(null, R.string.insights_bullet_50, 5),
            ArticleItem(null, R.string.insights_bullet_51, 5),
            ArticleItem(null, R.string.insights_bullet_52, 5)
        )),
        ArticleSection("breast2", R.color.breast_cancer_v43, R.string.title_breast_cancer_prevention_v43, 6, R.drawable.card8, R.drawable.img_article_details_8, arrayListOf(
            ArticleItem(null, R.string.desc_breast_cancer_common_treatable_v43, 3),
            ArticleItem(R.string.title_tips_v43, null, 1),
            ArticleItem(R.string.insights_heading_bullet_23, R.string.insights_bullet_23, 7),
            ArticleItem(R.string.insights_heading_bullet_24, R.string.insights_bullet_24, 7),
            ArticleItem(R.string.insights_heading_bullet_25, R.string.insights_bullet_25, 7),
            ArticleItem(R.string.insights_heading_bullet_26, R.string.insights_bullet_26, 7),
            ArticleItem(R.string.insights_heading_bullet_27, R.string.insights_bullet_27, 7),
            ArticleItem(R.string.insights_heading_bullet_28, R.string.insights_bullet_28, 7),
            ArticleItem(null, R.string.desc_reproductive_health_v43, 3),
            ArticleItem(R.string.insights_heading_bullet_29, R.string.insights_bullet_29, 7),
            ArticleItem(R.string.insights_heading_bullet_30, R.string.insights_bullet_30, 7),
            ArticleItem(R.string.insights_heading_bullet_31, R.string.insights_bullet_31, 7),
            ArticleItem(R.string.title_how_to_use_article_interactively_v43, R.string.desc_interactive_v43, 3),
            ArticleItem(null, R.string.desc_tailored_recommendations_v43, 3),
            ArticleItem(null, R.string.insights_bullet_32, 5),
            ArticleItem(null, R.string.insights_bullet_33, 5),
            ArticleItem(null, R.string.insights_bullet_34, 5),
            ArticleItem(null, R.string.insights_bullet_35, 5),
            ArticleItem(null, R.string.insights_bullet_36, 5),
            ArticleItem(null, R.string.insights_bullet_37, 5),
            ArticleItem(null, R.string.insights_bullet_38, 5),
            ArticleItem(null, R.string.insights_bullet_39, 5),
            ArticleItem(null, R.string.insights_bullet_40, 5),
            ArticleItem(null, R.string.insights_bullet_41, 5),
            ArticleItem(null, R.string.insights_bullet_42, 5),
            ArticleItem(null, R.string.desc_interactive_language_v43, 3)
        )),
        ArticleSection("breast3", R.color.breastfeed_v43, R.string.title_breast_cancer_breastfeeding_v43, 5, R.drawable.card9, R.drawable.img_article_details_9, arrayListOf(
            ArticleItem(R.string.title_why_breastfeeding_reduces_risk_v43, R.string.desc_breastfeeding_reduced_risk_v43, 3),
            ArticleItem(null, R.string.desc_why_breastfeeding_reduces_risk_v43, 3),
            ArticleItem(null, R.string.desc_research_breastfeeding_v43, 3),
            ArticleItem(null, R.string.desc_considering_breastfeeding_v43, 3),
            ArticleItem(null, R.string.desc_tips_breastfeeding_v43, 3),
            ArticleItem(null, R.string.insights_bullet_43, 5),
            ArticleItem(null, R.string.insights_bullet_44, 5),
            ArticleItem(null, R.string.insights_bullet_45, 5),
            ArticleItem(null, R.string.insights_bullet_46, 5),
            ArticleItem(null, R.string.desc_breastfeeding_protection_v43, 3)
        ))
    )

    // ─── Articles ────────────────────────────────────────────
    var searchQuery        = ""

    /**
     * Defaults to true and is stored separately from weightUnit; nothing here updates one when the
     * other changes.
     */
    var metricUnits: Boolean = true

    // ─── Profile ─────────────────────────────────────────────
    val profile = TemperatureEntity(
        addedTime = "",
        addedDate = "",
        tempInCelsius = 0f,
        tempInFaren = 0f,
        temperatureUnit = "F",
        temperatureIntensity = RiskLevel.NORMAL
    )
    /**
     * RemoteAdDetails built with no arguments; it is a var, so callers can replace it whole.
     */
    var adDetails   = RemoteAdDetails()

    // ─── Cycle Wheel ─────────────────────────────────────────
    var cycleDays: ArrayList<WheelCycleItem> = arrayListOf(
        WheelCycleItem(CyclePhase.NONE),
        WheelCycleItem(CyclePhase.NONE),
        WheelCycleItem(CyclePhase.MENSTRUATION_PHASE, startCycle = true),
        WheelCycleItem(CyclePhase.MENSTRUATION_PHASE),
        WheelCycleItem(CyclePhase.MENSTRUATION_PHASE),
        WheelCycleItem(CyclePhase.MENSTRUATION_PHASE),
        WheelCycleItem(CyclePhase.MENSTRUATION_PHASE),
        WheelCycleItem(CyclePhase.MENSTRUATION_PHASE),
        WheelCycleItem(CyclePhase.MENSTRUATION_PHASE, endCycle = true),
        WheelCycleItem(CyclePhase.FOLLICULAR_PHASE, startCycle = true),
        WheelCycleItem(CyclePhase.FOLLICULAR_PHASE),
        WheelCycleItem(CyclePhase.FOLLICULAR_PHASE),
        WheelCycleItem(CyclePhase.FOLLICULAR_PHASE),
        WheelCycleItem(CyclePhase.FOLLICULAR_PHASE),
        WheelCycleItem(CyclePhase.OVULATION_PHASE, startCycle = true),
        WheelCycleItem(CyclePhase.OVULATION_PHASE),
        WheelCycleItem(CyclePhase.OVULATION_PHASE),
        WheelCycleItem(CyclePhase.OVULATION_PHASE),
        WheelCycleItem(CyclePhase.NONE, startCycle = true),
        WheelCycleItem(CyclePhase.NONE),
        WheelCycleItem(CyclePhase.NONE),
        WheelCycleItem(CyclePhase.MENSTRUATION_PHASE, startCycle = true),
        WheelCycleItem(CyclePhase.MENSTRUATION_PHASE),
        WheelCycleItem(CyclePhase.MENSTRUATION_PHASE),
        WheelCycleItem(CyclePhase.NONE),
        WheelCycleItem(CyclePhase.NONE),
        WheelCycleItem(CyclePhase.NONE),
        WheelCycleItem(CyclePhase.NONE),
        WheelCycleItem(CyclePhase.NONE),
        WheelCycleItem(CyclePhase.NONE),
    )
    /**
     * Thirty entries, the same count as cycleDays, all CyclePhase.NONE with pregnancy set and none
     * flagged as a start or end. cycleDays, by contrast, lays out its thirty slots in runs of 2
     * NONE, 7 menstruation, 5 follicular, 4 ovulation, 3 NONE, 3 menstruation and 6 NONE. It sets
     * startCycle on the first slot of every run except the two outer NONE runs, and endCycle only
     * on the last slot of the first menstruation run.
     */
    var predictedDays: ArrayList<WheelCycleItem> = arrayListOf(
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
        WheelCycleItem(CyclePhase.NONE,pregnancy = true),
    )

    /**
     * healthTips and faqItems are fixed-reference lists of Any that start empty; nothing here
     * fills them, unlike periodFaqs, which is built with its entries.
     */
    val healthTips = ArrayList<Any>()
    val faqItems   = ArrayList<Any>()


}
