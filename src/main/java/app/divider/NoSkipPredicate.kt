/*
 * Always false; the default skipDivider, so no divider is skipped.
 */
package app.divider

object NoSkipPredicate: (Int) -> Boolean {
    override fun invoke(p1: Int): Boolean {
        return false
    }
}
