/*
 * Holds four nullable lists of nullable Ints; a whole list or any single entry may be null.
 */
package com.drabenex.xmediator.core.domain.tracking

import java.util.ArrayList

data class EventsSampling(
    val banner: ArrayList<Int?>?,
    val interstitial: ArrayList<Int?>?,
    val rewarded: ArrayList<Int?>?,
    val appOpen: ArrayList<Int?>?,
)
