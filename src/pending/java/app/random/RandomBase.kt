package app.random

import app.build.BuildVersionHelper
import util.random.ThreadLocalPlatformRandom
import java.io.Serializable

/**
 * Base class for random generators where the randomness provided by [nextBits] is used as the source of random bits.
 * [nextBits] can be thought of as a random function
 * for generating a variable length sequence of bits with a uniform distribution.
 */
public abstract class RandomBase {
    abstract fun nextBits(bitCount: Int): Int
    abstract fun nextInt(): Int

    /**
     * Returns a value in [from, until); throws IllegalArgumentException when until <= from.
     */
    open fun nextInt(from: Int, until: Int): Int	{
        if (until > from) {
            val range = until - from
            // A range of exactly 2^31 wraps to Int.MIN_VALUE and is still handled below as a power
            // of two.
            if (range <= 0 && range != Int.MIN_VALUE) {
                // the range overflowed Int: draw until a value falls inside it
                while (true) {
                    val rn: Int = this.nextInt()
                    if (from <= rn && rn < until) return rn
                }
            } else {
                while (true) {
                    if ((-range and range) == range) { // range is a power of two: take exactly log2(range) bits
                        // For example, range 8 gives 31 - 28 = 3 bits, so the result is from +
                        // 0..7.
                        val bitCount = 31 - Integer.numberOfLeadingZeros(range)
                        return this.nextBits(bitCount) + from

                    } else {
                        // Dropping the sign bit keeps the value in 0..Int.MAX_VALUE.
                        val biased = (nextInt().toUInt() shr 1).toInt()
                        val r = biased % range
                        // Rejects draws from the incomplete last block of size range, where this
                        // sum overflows to negative, so every remainder stays equally likely.
                        if (biased - r + (range - 1) >= 0)
                            return r + from
                    }
                }
            }
        } else {
            throw IllegalArgumentException("Random range is empty: [$from, $until).")
        }
    }
    /**
     * Default instance delegating to the implementation picked for the platform.
     */
    companion object Default: RandomBase(), Serializable {
        object DefaultSerialized: java.io.Serializable {
            /**
             * Deserializing yields the shared Default instance, not a new object.
             */
            private fun readResolve(): Any = Default
        }

        /**
         * Serializes as the DefaultSerialized marker so that the singleton is restored on read.
         */
        private fun writeReplace(): Any = DefaultSerialized

        // versions below 34 use the ThreadLocal-backed generator
        @JvmField
        val implementation: JavaRandomSource = run {
            val sdkVersion: Int? = BuildVersionHelper.SdkVersion.sdkVersion
            // A null version also selects ThreadLocalPlatformRandom.
            if (sdkVersion != null && sdkVersion < 34) ThreadLocalRandom2() else ThreadLocalPlatformRandom()
        }

        override fun nextBits(bitCount: Int): Int = implementation.nextBits(bitCount)
        override fun nextInt(): Int = implementation.nextInt()
        override fun nextInt(from: Int, until: Int): Int = implementation.nextInt(from, until)
    }
}
