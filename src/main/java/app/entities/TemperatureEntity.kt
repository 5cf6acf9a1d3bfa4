/*
 * Holds one temperature reading: Celsius and Fahrenheit values, the unit, date, time and
 * RiskLevel.
 */
package app.entities

import app.enums.RiskLevel

data class TemperatureEntity (
    val id:Int = 0,
    var addedTime: String,
    var addedDate:String,
    var tempInCelsius: Float,
    var tempInFaren: Float,
    var temperatureUnit: String,
    var temperatureIntensity: RiskLevel
    )
