/*
 * Predicate that answers false for every integer it is given.
 */
package app.helpandsupport

object AlwaysFalse : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean {
        return false
    }
}
