/*
 * Implements ExtendedCartNavigation by forwarding every CartNavigation call to an injected
 * CartCiceroneNavigation. It handles only the two extra calls itself, using its own injected
 * WebNavigator. The class keeps no state beyond those two references.
 */
package cart.navigation

import app.checkout.CheckoutStep
import app.home.navigation2.ProductDetailsScreen
import app.navigation16.ShopScreen
import javax.inject.Inject
import pelmeto.WebNavigator

class ExtendedCartNavigator @Inject constructor(
    private val cartCiceroneNavigation: CartCiceroneNavigation,
    private val router: WebNavigator
) : ExtendedCartNavigation {

    /**
     * A method added to CartNavigation must also be forwarded here, or this class fails to
     * compile.
     */
    override fun showProductDetail(currentProductId: String) {
        cartCiceroneNavigation.showProductDetail(currentProductId)
    }

    override fun openCart() {
        cartCiceroneNavigation.openCart()
    }

    override fun showOverlay(show: Boolean) {
        cartCiceroneNavigation.showOverlay(show)
    }

    override fun finishWithPage(page: ShopScreen?) {
        cartCiceroneNavigation.finishWithPage(page)
    }

    override fun showProductQuantity(position: Int, productCode: String, slotId: String?) {
        cartCiceroneNavigation.showProductQuantity(position, productCode, slotId)
    }

    override fun showMessage(type: CheckoutStep, message: String?) {
        cartCiceroneNavigation.showMessage(type, message)
    }

    override fun showFreeGift(title: String, message: String) {
        cartCiceroneNavigation.showFreeGift(title, message)
    }

    override fun showRecommendations() {
        cartCiceroneNavigation.showRecommendations()
    }

    override fun showAlternatives(productId: String) {
        cartCiceroneNavigation.showAlternatives(productId)
    }

    override fun showOrderSummary() {
        cartCiceroneNavigation.showOrderSummary()
    }

    /**
     * Builds the same ProductDetailsScreen as CartCiceroneNavigation.showProductDetail: a one-item
     * list at index 0, opened from the cart. The two copies only stay in step if they are edited
     * together.
     */
    override fun showProductAlternatives(currentProductId: String) {
        val productActivityScreen = ProductDetailsScreen(
            arrayListOf(currentProductId),
            currentProductIndex = 0,
            nonDirectNavigation = false,
            isOpenedFromCart = true,
        )
        router.openItemMaybeModal(productActivityScreen, true)
    }

    override fun goBackTo(index: Int) {
        cartCiceroneNavigation.goBackTo(index)
    }

    /**
     * Goes straight to the router, because the delegate has no home route.
     */
    override fun openHome() {
        router.openHome()
    }

    override fun goBack() {
        cartCiceroneNavigation.goBack()
    }

    /**
     * No defaults are declared here; they come from the CartNavigation declaration.
     */
    override fun showDialog(show: Boolean, type: String?, message: Int?) {
        cartCiceroneNavigation.showDialog(show, type, message)
    }
}
