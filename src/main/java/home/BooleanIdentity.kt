/*
 * Identity predicate for Boolean values, used to keep only true results.
 */
package home

object BooleanIdentity: (Boolean) -> Boolean {
    override fun invoke(p1: Boolean): Boolean = p1
}
