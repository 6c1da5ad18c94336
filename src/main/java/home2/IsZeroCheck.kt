/*
 * Predicate that is true only when the Int equals zero.
 */
package home2

object IsZeroCheck : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it == 0
}
