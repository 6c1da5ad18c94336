package app.offers.navigation

import androidx.core.os.bundleOf
import app.quadefen.QuadeFenBottomSheet
import tabs.TabStore
import pelmeto.WebNavigator
import be.dralera.data.personal.offers.data.model.dto.selmetro.BasketPromo
import javax.inject.Inject

class BasketPromoNavigatorImpl @Inject constructor(
    private val nestedNavigationHolder: TabStore
) : BasketPromoNavigator {

    override fun openBasketPromo(sourceScreenId: String, basketPromo: BasketPromo) {
        // The router is resolved on every call, from the caller's screen id, so the sheet opens
        // on the caller's tab.
        val router = nestedNavigationHolder.getTabState(sourceScreenId).router as WebNavigator
        val bottomSheet = QuadeFenBottomSheet()
        // The promo travels to the bottom sheet only through this arguments bundle key.
        bottomSheet.arguments = bundleOf(
            "be.dralera.feature.selvivik.basket.offer.bottom.key" to basketPromo
        )
        router.showDialogFragment(bottomSheet)
    }
}
