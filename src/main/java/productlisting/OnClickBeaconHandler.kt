/*
 * Sends the provider's on-click beacon through the view model; a null provider is ignored and
 * sends nothing.
 */
package productlisting

import app.cart.gift.BeaconProvider
import kotlin.jvm.internal.Lambda

class OnClickBeaconHandler(private val viewModel: ProductListingViewModel) :
    Lambda<Unit>(1), Function1<BeaconProvider?, Unit> {

    override fun invoke(it: BeaconProvider?) {
        if (it != null) {
            val onClickBeacon = it.onClickBeacon
            viewModel.sendBeacon(onClickBeacon)
        }
    }
}
