/*
 * Accepts only strictly positive values; zero and negatives are rejected.
 */
package app.cart.data

object PositiveIntFilter : (Int) -> Boolean {

    override fun invoke(diff: Int): Boolean {
        return diff > 0
    }
}
