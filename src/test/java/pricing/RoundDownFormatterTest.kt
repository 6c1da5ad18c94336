/*
 * Checks that RoundDownFormatter cuts values to two decimals without rounding up, drops a zero
 * fraction, and prints null as 0.0.
 */
package pricing

import org.junit.Assert.assertEquals
import org.junit.Test

class RoundDownFormatterTest {

    private val formatter = RoundDownFormatter()

    @Test
    fun truncatesToTwoDecimalsAndShowsMissingValueAsZero() {
        assertEquals("1.23", formatter.format(1.239))
        assertEquals("2", formatter.format(2.0))
        assertEquals("0.0", formatter.format(null))
    }
}
