/*
 * Contract for cart navigation. CartCiceroneNavigation implements it directly, and
 * ExtendedCartNavigator implements it by delegating to CartCiceroneNavigation.
 */
package cart.navigation

import app.checkout.CheckoutStep
import app.navigation16.ShopScreen

interface CartNavigation {
    fun showProductDetail(currentProductId: String)
    fun openCart()
    fun showOverlay(show: Boolean)
    fun finishWithPage(page: ShopScreen?)
    fun showProductQuantity(position: Int, productCode: String, slotId: String?)
    fun showMessage(type: CheckoutStep, message: String?)
    fun showFreeGift(title: String, message: String)
    fun showRecommendations()
    fun showAlternatives(productId: String)
    fun showOrderSummary()
    fun goBackTo(index: Int)
    fun goBack()
    /**
     * Callers may omit show and message but must always pass type. Overrides inherit these
     * defaults, because Kotlin does not let them declare their own.
     */
    fun showDialog(show: Boolean = false, type: String?, message: Int? = null)
}
