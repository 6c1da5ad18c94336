/*
 * Reports a repeat when the next query is non-empty and equals prev after trimming.
 */
package app.checkout.store

object SameQueryChecker : Function2<String, String, Boolean> {
    override fun invoke(prev: String, next: String): Boolean =
        next.isNotEmpty() &&
            prev.trim() == next.trim()
}
