/*
 * Predicate that returns false for every position it is given.
 */
package app.divider

object NoDividerPredicate: (Int) -> Boolean {
    override fun invoke(p1: Int): Boolean {
        return false
    }
}
