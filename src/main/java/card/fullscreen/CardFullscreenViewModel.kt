/*
 * Holds the fullscreen card screen's observable state. The fragment reads the interactor to map
 * cards, and keeps its card-mapping subscription in the inherited disposables.
 */
package card.fullscreen

import androidx.lifecycle.MutableLiveData
import loyalty.boost.PrideRelBoostProvider
import app.loyalty.fullscreen.FullscreenScreenContract
import app.loyalty14.LoyaltyCardBoostItem
import app.module.LogSink
import app.ui.base.BaseViewModel
import javax.inject.Inject

class CardFullscreenViewModel @Inject constructor(
        logger: LogSink,
        val interactor: PrideRelBoostProvider,
        val cardFullscreenNavigation: FullscreenScreenContract,
) : BaseViewModel(logger) {

        /**
         * Starts true, and the fragment hides the barcode progress bar only when this becomes
         * false.
         */
        val isBarcodeLoading = MutableLiveData<Boolean>(true)
        val selectedCard = MutableLiveData<LoyaltyCardBoostItem>()

}
