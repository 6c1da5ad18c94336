/*
 * Tests only the constructor value, so every input gives the same result.
 */
package campaign.cart

class IsZeroQuantityPredicate(private val value: Int?) : (Int) -> Boolean {
    override fun invoke(input: Int): Boolean {
        // Null gives false, and only exactly 0 gives true.
        return value != null && value == 0
    }
}
