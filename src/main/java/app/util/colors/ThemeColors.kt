/*
 * Parses fixed hex strings into opaque ARGB color ints, keeps a table of integer ranges to
 * drawable resources, and maps each DayType to a fill, transition, text or icon color. The mapping
 * functions read only these top-level values, so changing one color changes every state that names
 * it.
 */
package app.util.colors

import android.graphics.Color

import androidx.core.graphics.toColorInt

import com.base.architecture.io.R

import app.enums.DayType

/**
 * toColorInt runs when this file's top-level values are initialized, and a malformed string would
 * throw IllegalArgumentException there, so each literal must stay in #RRGGBB or #AARRGGBB form.
 */
val pinkSignature = "#F24187".toColorInt()
val greyShade = "#868E96".toColorInt()
 val color_white = "#ffffff".toColorInt()
private val pinkShAde = "#FFEDF4".toColorInt()
private val grayShade = "#F1F3F5".toColorInt()
 val grayTextPrimary = "#707070".toColorInt()
 val grayTextSecondary = "#848484".toColorInt()
val orangeShade = "#FFBE7F".toColorInt()
val whiteText = "#ffffff".toColorInt()
val grey = "#707070".toColorInt()
val red_dark = "#FF8584".toColorInt()
val orange_dark = "#FF922B".toColorInt()
val orange_light = "#FFCB9A".toColorInt()
val purple = "#A78EF2"
    .toColorInt()
val purple_highlight = "#DCD9FF".toColorInt()
val grey_shade = "#F1F1F1".toColorInt()
val light_pink = "#FFE4EF".toColorInt()
 val theme_background = "#f5f5f5".toColorInt()
 val theme_stroke = "#e5e5e5".toColorInt()
 val theme_white = "#ffffff".toColorInt()
 val theme_transparent = "#FFF2FC".toColorInt()
 val theme_black = "#000000".toColorInt()
 val theme_dark = "#333333".toColorInt()
 val theme_card_white = "#ffffff".toColorInt()
 val theme_pink = "#F24187".toColorInt()
  val Pink2 = "#FFDEEB".toColorInt()
 val theme_orange = "#FFBE7F".toColorInt()

/**
 * The ranges cover 1 through 40 in steps of five with no gaps or overlap, so 12 matches only
 * 11..15 (ic_pregnancy_baby3), while 0 or 41 matches none.
 */
val colorRanges = arrayListOf(
    Pair(1..5, R.drawable.ic_pregnancy_baby1),
    Pair(6..10, R.drawable.ic_pregnancy_baby2),
    Pair(11..15, R.drawable.ic_pregnancy_baby3),
    Pair(16..20, R.drawable.ic_pregnancy_baby4),
    Pair(21..25, R.drawable.ic_pregnancy_baby5),
    Pair(26..30, R.drawable.ic_pregnancy_baby6),
    Pair(31..35, R.drawable.ic_pregnancy_baby7),
    Pair(36..40, R.drawable.ic_pregnancy_baby8)
)

 /**
  * The when has no else branch, so adding a DayType constant stops compilation here until that
  * constant gets a color.
  */
 fun colorForLatePhase(latePhaseStates: DayType): Int {
    return when (latePhaseStates) {
        DayType.PERIOD_DAYS -> pinkSignature
        DayType.FERTILITY_DAYS -> purple
        DayType.OVULATION1_DAYS -> orange_dark
        DayType.SAFE_DAYS -> grayShade
        DayType.LATE_START -> greyShade
        DayType.LATE_NORMAL -> greyShade
        DayType.PREGNANCY_DAYS -> orangeShade
        DayType.LATE_FUTURE -> grayShade
        DayType.LATE_FUTURE_START -> grayShade
    }
}

/**
 * Only PERIOD_DAYS and SAFE_DAYS look at nextState; every other state returns a fixed color
 * whatever follows it.
 */
fun colorForPhaseTransition(
    latePhaseStates: DayType,
    nextState: DayType?
): Int {
    return when (latePhaseStates) {
        DayType.PERIOD_DAYS -> {
            // A null or any non-fertility next state falls back to grayShade; for example,
            // PERIOD_DAYS followed by SAFE_DAYS gives grayShade.
            if (nextState == DayType.FERTILITY_DAYS) purple else grayShade
        }

        DayType.FERTILITY_DAYS -> orange_dark
        DayType.OVULATION1_DAYS -> grayShade
        DayType.SAFE_DAYS -> {
            // SAFE_DAYS followed by PERIOD_DAYS gives pinkSignature, while a null next state gives
            // greyShade, which is a different gray from the period fallback.
            if (nextState == DayType.PERIOD_DAYS) pinkSignature else greyShade
        }

        DayType.LATE_START -> grayShade
        DayType.LATE_NORMAL -> greyShade
        DayType.PREGNANCY_DAYS -> orangeShade
        DayType.LATE_FUTURE -> grayShade
        DayType.LATE_FUTURE_START -> greyShade
    }
}
fun textColorForLatePhase(latePhaseStates: DayType): Int {
    return when (latePhaseStates) {
        DayType.PERIOD_DAYS -> grayShade
        DayType.FERTILITY_DAYS -> pinkSignature
        DayType.OVULATION1_DAYS -> purple
        DayType.SAFE_DAYS -> orange_dark
        DayType.LATE_START -> grayShade
        DayType.LATE_NORMAL -> greyShade
        DayType.PREGNANCY_DAYS -> orangeShade
        DayType.LATE_FUTURE -> grayShade
        DayType.LATE_FUTURE_START -> greyShade
    }
}

/**
 * Color.WHITE, color_white and whiteText all hold opaque white, so six states get white icons and
 * SAFE_DAYS, LATE_FUTURE and LATE_FUTURE_START get grayTextSecondary.
 */
fun iconColorForLatePhase(latePhaseStates: DayType): Int {
    return when (latePhaseStates) {
        DayType.PERIOD_DAYS -> Color.WHITE
        DayType.FERTILITY_DAYS -> Color.WHITE
        DayType.OVULATION1_DAYS -> Color.WHITE
        DayType.SAFE_DAYS -> grayTextSecondary
        DayType.LATE_START -> color_white
        DayType.LATE_NORMAL -> color_white
        DayType.PREGNANCY_DAYS -> whiteText
        DayType.LATE_FUTURE -> grayTextSecondary
        DayType.LATE_FUTURE_START -> grayTextSecondary
    }
}

/** The colors above under the names the adapters use. */
object ThemeColors {
    val orangeSoft = orangeShade
    val pinkPrimary = pinkSignature
    val whiteCard = theme_white
}
