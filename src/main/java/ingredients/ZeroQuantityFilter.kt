/*
 * Predicate true only for entries whose quantity is exactly zero.
 */
package ingredients

object ZeroQuantityFilter : Function1<Map.Entry<String, Int>, Boolean> {

    override fun invoke(entry: Map.Entry<String, Int>) = entry.value == 0

}
