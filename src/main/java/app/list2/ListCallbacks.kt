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

    /** Leaves the list screen after its list was cleared or removed. */
    fun dismiss()

    /** Leaves the list screen after a dialog about a list that no longer exists. */
    fun close()

    /** Opens the list picker for adding the product with this code to a list. */
    fun openAddToList(productCode: String)

    /** Later navigation goes through the router of the given tab, as onItemClicked does. */
    fun navigateTo(tab: String) = onItemClicked(tab)

    /** Opens the delivery-type choice before the list goes to the cart, as setLoading does. */
    fun navigateToLaunch(isDispatchTypeEmpty: Boolean) = setLoading(isDispatchTypeEmpty)
}
