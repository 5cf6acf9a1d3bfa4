// Stand-in for the 1.x kizitonwose calendar view (not served by Maven Central): the YearMonth
// helpers the app calls.
package com.kizitonwose.calendarview.utils

import java.time.YearMonth

val YearMonth.next: YearMonth get() = plusMonths(1)

val YearMonth.previous: YearMonth get() = minusMonths(1)
