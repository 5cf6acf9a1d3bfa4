package com.base.architecture.io.datalayer.room_db

import app.entities.WeightEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The weight graph's axis: ten ticks from the lowest to the highest weight, 45..55 with no record. */
class ChartScaleBuilderTest {

    private fun axis(values: List<WeightEntity>, unit: String) =
        ArrayList<Float>().also { ChartScaleBuilder(ArrayList(values), it, unit).build() }

    @Test
    fun tenTicksOverTheWeightRange() {
        val empty = axis(emptyList(), "kg")
        assertEquals(10, empty.size)
        assertEquals(45f, empty.first(), 0f)
        assertEquals(46.111f, empty[1], 0.001f)
        assertEquals(55f, empty.last(), 0f)

        val weights = listOf(
            WeightEntity(stringTime = null, weight = 61.5f, weightInLb = 135.6f),
            WeightEntity(stringTime = null, weight = 60f, weightInLb = 132.3f),
        )
        val kg = axis(weights, "kg")
        assertEquals(10, kg.size)
        assertEquals(60f, kg.first(), 0f)
        assertEquals(60.5f, kg[3], 0.0001f)
        assertEquals(61.5f, kg.last(), 0f)

        // Under "lb" the ends are the pound values of the lightest and heaviest records.
        val lb = axis(weights, "lb")
        assertEquals(132.3f, lb.first(), 0f)
        assertEquals(135.6f, lb.last(), 0f)
    }
}
