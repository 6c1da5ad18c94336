/*
 * Returns a new list sorted by descending gift priority; equal priorities keep their order.
 */
package app.checkout3

data object _SortDescending : (List<Any>) -> List<Any> {

    override operator fun invoke(list: List<Any>) = list.sortedWith(
        _DescendionCartItemComparator()
    )
}
