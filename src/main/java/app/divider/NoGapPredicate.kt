/*
 * Returns false for any position, so no position is matched.
 */
package app.divider

object NoGapPredicate: (Int) -> Boolean {
    override fun invoke(p1: Int): Boolean {
        return false
    }
}
