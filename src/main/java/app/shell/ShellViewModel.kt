package app.shell

import androidx.lifecycle.ViewModel
import app.cycle2.parseStateRecords
import app.entities.MedicineItem
import app.enums.RiskLevel
import app.model.DemoItem
import app.model.ScaleItem
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import java.util.Locale
import kotlin.math.roundToInt

/**
 * State that the bottom sheets of one host activity share (activity-scoped): the medicine and
 * its dose slots shown by DailyMedicineFragment, the date of the log being edited, and the
 * temperature being picked with its unit and fever class.
 */
class ShellViewModel : ViewModel() {

    val currentTime: LocalTime
        get() = LocalTime.now()

    // ─── Medicine ────────────────────────────────────────────────
    private var selectedMedicine = MedicineItem()
    private val doses = ArrayList<DemoItem>()
    var selectedDate: LocalDate? = null
        private set

    fun setSelectedMedicine(medicine: MedicineItem) {
        selectedMedicine = medicine
    }

    fun getSelectedMedicine(): MedicineItem = selectedMedicine

    /** Dose slots of the selected medicine, as loaded by loadForDate. */
    fun getDoses(): List<DemoItem> = doses

    /** Loads the dose slots of the selected medicine for date, then calls back. */
    fun loadForDate(date: LocalDate, callback: () -> Unit) {
        selectedDate = date
        doses.clear()
        if (selectedMedicine.spDayStatusList.isNotEmpty()) {
            doses.addAll(parseStateRecords(selectedMedicine.spDayStatusList.toString()))
        }
        callback()
    }

    /** Ticks or unticks the dose at index (time is when the user tapped) and reports the new tick. */
    fun setMedicineChecked(time: LocalTime, index: Int, callback: (Boolean) -> Unit) {
        val dose = doses.getOrNull(index) ?: return
        dose.enabled = !dose.enabled
        callback(dose.enabled)
    }

    // ─── Log date ────────────────────────────────────────────────
    private var logDate: LocalDate? = null

    fun saveLogDate(date: LocalDate?) {
        logDate = date
    }

    fun getLogDate(): LocalDate? = logDate

    /** Makes the date of the last opened log the selected date, when there is one. */
    fun saveDateFromLog() {
        logDate?.let { selectedDate = it }
    }

    // ─── Temperature ─────────────────────────────────────────────
    var isFahrenheit = false
        private set
    var temperature: Float? = null
        private set

    private val celsiusScale = buildScale(CELSIUS_MIN, CELSIUS_MAX)
    private val fahrenheitScale = buildScale(FAHRENHEIT_MIN, FAHRENHEIT_MAX)

    /**
     * The scale to show and whether it is Fahrenheit. With isUpdate the unit switches, and a
     * picked temperature is converted to the new unit.
     */
    fun getTemperatureState(isUpdate: Boolean): Pair<List<ScaleItem>, Boolean> {
        if (isUpdate) {
            temperature = temperature?.let { if (isFahrenheit) toCelsius(it) else toFahrenheit(it) }
            isFahrenheit = !isFahrenheit
        }
        return Pair(if (isFahrenheit) fahrenheitScale else celsiusScale, isFahrenheit)
    }

    fun getCelsiusIndex(): Int =
        indexOf(celsiusScale, if (!isFahrenheit) temperature ?: CELSIUS_DEFAULT else CELSIUS_DEFAULT)

    fun getFahrenheitIndex(): Int =
        indexOf(fahrenheitScale, if (isFahrenheit) temperature ?: FAHRENHEIT_DEFAULT else FAHRENHEIT_DEFAULT)

    /** The scale value at index of the current unit, with one decimal ("" outside the scale). */
    fun getTemperatureText(index: Int): String {
        val scale = if (isFahrenheit) fahrenheitScale else celsiusScale
        return scale.getOrNull(index)?.let { formatTemperature(it.scale) } ?: ""
    }

    fun setTemperature(temp: Float) {
        temperature = temp
    }

    /** Fever class of temp read in the current unit. */
    fun getRiskLevel(temp: Float): RiskLevel =
        classifyCelsius(if (isFahrenheit) toCelsius(temp) else temp)

    private fun indexOf(scale: List<ScaleItem>, value: Float): Int {
        val i = scale.indexOfFirst { (it.scale * 10).roundToInt() == (value * 10).roundToInt() }
        return if (i >= 0) i else 0
    }

    companion object {
        const val CELSIUS_MIN = 35.0f
        const val CELSIUS_MAX = 42.0f
        const val CELSIUS_DEFAULT = 36.6f
        const val FAHRENHEIT_MIN = 95.0f
        const val FAHRENHEIT_MAX = 107.6f
        const val FAHRENHEIT_DEFAULT = 97.9f

        /** Below 36.0 °C low, up to 37.4 normal, 37.5 to 38.9 fever, 39.0 and above high fever. */
        fun classifyCelsius(celsius: Float): RiskLevel {
            val tenths = (celsius * 10).roundToInt()
            return when {
                tenths < 360 -> RiskLevel.LOW
                tenths < 375 -> RiskLevel.NORMAL
                tenths < 390 -> RiskLevel.HIGH
                else -> RiskLevel.VERY_HIGH
            }
        }

        fun toCelsius(fahrenheit: Float): Float = ((fahrenheit - 32f) * 5f / 9f * 10).roundToInt() / 10f

        fun toFahrenheit(celsius: Float): Float = ((celsius * 9f / 5f + 32f) * 10).roundToInt() / 10f

        fun formatTemperature(value: Float): String = String.format(Locale.US, "%.1f", value)

        private fun buildScale(min: Float, max: Float): List<ScaleItem> {
            val from = (min * 10).roundToInt()
            val to = (max * 10).roundToInt()
            return (from..to).map { ScaleItem(it / 10f) }
        }
    }
}
