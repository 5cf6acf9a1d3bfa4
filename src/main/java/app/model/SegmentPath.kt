/*
 * Gathers thirteen untyped point lists: three each for period, fertility, ovulation and safe, plus
 * one late list.
 */
package app.model

/**
 * Each default is a new empty list per instance, but copy() shares the same list objects.
 */
data class SegmentPath(
    val periodPoints: ArrayList<Any> = arrayListOf(),
    val periodPoints2: ArrayList<Any> = arrayListOf(),
    val periodPoints3: ArrayList<Any> = arrayListOf(),
    val fertilityPoints : ArrayList<Any> = arrayListOf(),
    val fertilityPoints2 : ArrayList<Any> = arrayListOf(),
    val fertilityPoints3 : ArrayList<Any> = arrayListOf(),
    val ovulationPoints : ArrayList<Any> = arrayListOf(),
    val ovulationPoints2 : ArrayList<Any> = arrayListOf(),
    val ovulationPoints3 : ArrayList<Any> = arrayListOf(),
    val safePoints : ArrayList<Any> = arrayListOf(),
    val safePoints2 : ArrayList<Any> = arrayListOf(),
    val safePoints3 : ArrayList<Any> = arrayListOf(),
    val latePoints : ArrayList<Any> = arrayListOf()
)
