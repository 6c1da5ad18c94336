/*
 * Boolean sort key: true maps to -1 and false to 1, so sortedBy puts true entries first.
 */
package home2

internal object FinalizedSortOrder : (Boolean) -> Int {
    override fun invoke(it: Boolean) = if (it) -1 else 1
}
