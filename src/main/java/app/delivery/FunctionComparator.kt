/*
 * Adapts a two-argument comparison function into a Comparator, returning its result unchanged.
 */
package app.delivery

class FunctionComparator<T : Any>(
    private val function: (T, T) -> Int
) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = function(o1, o2)

}
