package app.list2

/**
 * User actions and state changes reported from the list screen.
 */
interface ListCallbacks {
    fun onItemClicked(product: String)

    fun onQueryChanged(query: String)

    fun onRefresh()

    fun onRetry()

    fun setLoading(loading: Boolean)

    fun onFilterSelected(type: String, title: String?)

    fun onErrorShown(message: String)

    fun onLinkClicked(link: String)
}
