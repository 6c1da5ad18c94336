package listcontract

/**
 * A list screen that can be asked to reload its content, e.g. by pull-to-refresh.
 */
interface ListDetailsView {
    fun onRefreshRequested()
}
