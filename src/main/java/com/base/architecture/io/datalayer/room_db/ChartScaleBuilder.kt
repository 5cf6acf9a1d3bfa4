package com.base.architecture.io.datalayer.room_db

import app.entities.WeightEntity

// Fills the output with ten evenly spaced axis values between the lowest and the highest record.
internal class ChartScaleBuilder(
    private val values: ArrayList<WeightEntity>,
    private val output: ArrayList<Float>,
    private val unit: String,
) {
    /**
     * Appends to output without clearing it, so calling build twice leaves twenty values.
     */
    fun build() {
        if (values.isEmpty()) {
            // Fixed range used when there are no records yet.
            val start = 45f
            val end = 55f
            // With 45 to 55 this gives 10 / 9 ≈ 1.111, so 45, 46.11, 47.22 … 55.
            val spacing = (end - start) / 9f
            for (index in 0..9) {
                val value =
                    when (index) {
                        0 -> start
                        // Pinning the last slot to end stops float rounding from leaving it
                        // slightly off.
                        9 -> end
                        else -> start + index * spacing
                    }
                output.add(value)
            }
        } else {
            // Records are ordered by weight; the "lb" unit reads the pound value instead.
            val start =
                if (unit == "lb") {
                    // The extremes are picked by weight even under "lb"; only the returned field
                    // differs.
                    values.minByOrNull { it.weight }?.weightInLbResolved ?: 0f
                } else {
                    values.minByOrNull { it.weight }?.weight ?: 0f
                }
            val end =
                if (unit == "lb") (values.maxByOrNull { it.weight }?.weightInLbResolved ?: 0f) else (values.maxByOrNull { it.weight }?.weight ?: 0f)
            // If every record has the same weight, spacing is 0 and all ten values are equal.
            val spacing = (end - start) / 9f
            for (index in 0..9) {
                val value =
                    when (index) {
                        0 -> start
                        9 -> end
                        else -> start + index * spacing
                    }
                output.add(value)
            }
        }
    }
}
