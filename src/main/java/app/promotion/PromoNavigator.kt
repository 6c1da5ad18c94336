package app.promotion

import app.cart.ui.GuestCheckoutBottomSheet
import app.checkout.CheckoutStep
import navigation.screens.MiscScreens
import pelmeto.WebNavigator

import javax.inject.Inject

class PromoNavigator
@Inject
constructor(private val router: WebNavigator) : PromoNavigation {

    override fun openPromoScreen() {
        router.showItemAt(MiscScreens(4), 1001)
    }

    override fun applyPromo(promoCode: String?, promoValue: String?) {
        // Code and value go to the checkout sheet unchanged; a null one goes as an empty string.
        val fragment = GuestCheckoutBottomSheet.newInstance(CheckoutStep.APPLY_PROMO, promoCode.orEmpty(), promoValue.orEmpty())
        router.showDialogFragment(fragment)
    }

    override fun closePromo() {
        // Pops the whole stack back to root, not only the promo screen.
        router.popToRoot()
    }
}
