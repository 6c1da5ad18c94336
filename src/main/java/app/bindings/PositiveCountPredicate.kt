/*
 * Checks only the Int half of the pair, so zero or negative counts give false whatever the Boolean
 * is.
 */
package app.bindings

object PositiveCountPredicate : (Pair<Int, Boolean>) -> Boolean {
    override fun invoke(pair: Pair<Int, Boolean>): Boolean {
        if (pair.first > 0) {
            return true
        } else {
            return false
        }
    }
}
