/*
 * A two-argument callback that ignores both values and only hides the loading indicator.
 */
package earn.extra.points

private class ReloadOnErrorHandler(private val viewModel: ExtraPointsViewModel) : (Pair<*, *>?, Throwable?) -> Unit {
    override fun invoke(p1: Pair<*, *>?, p2: Throwable?) {
        viewModel.hideLoading()
    }
}
