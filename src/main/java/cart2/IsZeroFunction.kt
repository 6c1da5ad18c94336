/*
 * Predicate that is true only for a count of exactly zero.
 */
package cart2

object IsZeroFunction : Function1<Int, Boolean> {
    override fun invoke(count: Int) = (count == 0)
}
