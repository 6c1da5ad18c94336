package app.random

import java.util.Random

/**
 * A [JavaRandomSource] generating bits using a per-thread [Random].
 */
class ThreadLocalRandom2 : JavaRandomSource() {
    /**
     * Each thread gets its own Random, created on that thread's first get().
     */
    class RandomHolder : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()

        }
    }

    @JvmField
    val randomHolder: RandomHolder = RandomHolder()


    /**
     * Resolves to the calling thread's instance on every access.
     */
    override val random: Random get() = randomHolder.get()

}
