package app.listeners

/** The days wheel of the reminder sheets settled on position (0 = day 1). */
interface WheelPositionListener {
    fun onDayChanged(position: Int)
}

/** The hour wheel of the reminder sheets settled on position (the hour, 0-23). */
interface WheelTimeListener {
    fun onHourChanged(position: Int)
}

/** The days wheel started or stopped moving. */
interface WheelStateListener {
    fun onDayScrollStateChanged(isScrolling: Boolean)
}

/** The hour wheel started or stopped moving; position is its centre row. */
interface WheelTimeStateListener {
    fun onHourScrollStateChanged(isScrolling: Boolean, position: Int)
}
