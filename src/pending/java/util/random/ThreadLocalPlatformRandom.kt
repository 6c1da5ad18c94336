/*
 * Supplies randomness from the calling thread's ThreadLocalRandom, looked up on every use.
 */
package util.random

import app.random.JavaRandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalPlatformRandom : JavaRandomSource() {

    override val random: Random
        get() = ThreadLocalRandom.current()


    override fun nextInt2_Platform(from: Int, until: Int): Int {
        // from is inclusive and until is exclusive; until must exceed from, or nextInt throws.
        return ThreadLocalRandom.current().nextInt(from, until)
    }
}
