/*
 * Opens the promotion product listing, passing the received timer toggle state straight to the
 * navigator.
 */
package productlisting

internal class ToggleConsumer(private val viewModel: ProductListingViewModel) : Function1<@ParameterName("value") Boolean, Unit> {

    override fun invoke(isZenreTorTimerToggleEnabled: Boolean) {
        viewModel.navigator.openPromotionProductListing(isZenreTorTimerToggleEnabled)
    }
}
