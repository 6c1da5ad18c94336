/*
 * Returns the given Boolean unchanged, so it can serve as an identity predicate.
 */
package home2

object BooleanPassthrough : (Boolean) -> Boolean {
    override fun invoke(it: Boolean) = it
}
