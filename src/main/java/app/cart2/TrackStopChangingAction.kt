/*
 * When invoked, runs the view model's trackStopChangingProductQuantity.
 */
package app.cart2

internal class TrackStopChangingAction(private val viewModel: ProductListViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.trackStopChangingProductQuantity()
    }
}
