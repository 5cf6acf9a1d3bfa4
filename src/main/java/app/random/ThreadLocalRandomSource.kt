/*
 * Implements RandomSource by asking ThreadLocalRandom for the current thread's generator on every
 * call, so no generator is shared between threads.
 */
package app.random

import app.randombase.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource: RandomSource() {

    override fun getRandom(): Random = ThreadLocalRandom.current()

    /**
     * Lower bounds are inclusive and upper bounds exclusive.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)
    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

}
