package app.random

import java.util.Random

/**
 * A [RandomBase] generating bits using one of the standard Java random number generators.
 */
public abstract class JavaRandomSource : RandomBase() {
    /**
     * Supplies the generator; read on every call, so an implementation may return a different
     * instance each time.
     */
    abstract val random: Random

    // upper bitCount bits of a random Int, or 0 when bitCount is 0
    final override fun nextBits(bitCount: Int): Int = (-bitCount shr 31) and (random.nextInt() ushr (32 - bitCount))

    final override fun nextInt(): Int = random.nextInt()
}
