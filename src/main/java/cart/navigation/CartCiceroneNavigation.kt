/*
 * Implements CartNavigation by building each cart destination and passing it to the injected
 * WebNavigator. Destinations include product details, the cart, the time-slot screen,
 * alternatives, the missing-products list and two dialogs. Screens opened with showItemReplacing,
 * showItemAt or showItemAtWithFlag each carry a fixed numeric code. Dialog fragments go through
 * showDialogFragment instead. ExtendedCartNavigator forwards most of its calls to this class, so a
 * change here affects both.
 */
package cart.navigation

import android.content.Intent
import androidx.core.os.bundleOf
import app.cart.ui.GuestCheckoutBottomSheet
import app.checkout.CheckoutStep
import app.freegift.FreeGiftPopupDialogFragment
import app.home.navigation2.ProductDetailsScreen
import app.navigation16.ShopScreen
import alternatives.nav.FindAlternativesScreen
import javax.inject.Inject
import navigation.screens.MiscScreens
import navigation.screens.TimeSlotReservationScreen
import pelmeto.WebNavigator

class CartCiceroneNavigation @Inject constructor(
    private val router: WebNavigator,
) : CartNavigation {

    /**
     * Opens details for a one-item list at index 0, marked as opened from the cart.
     */
    override fun showProductDetail(currentProductId: String) {
        val productActivityScreen = ProductDetailsScreen(
            arrayListOf(currentProductId),
            currentProductIndex = 0,
            nonDirectNavigation = false,
            isOpenedFromCart = true
        )
        router.openItemMaybeModal(productActivityScreen, true)
    }

    override fun openCart() {
        val destination = CartActivityScreen()
        router.showItemAt(destination, 1000)
    }

    override fun showOverlay(show: Boolean) {
        // Shares TimeSlotReservationScreen and code 991 with showDialog, which additionally passes
        // a type and a message.
        router.showItemReplacing(TimeSlotReservationScreen(show), 991)
    }

    override fun finishWithPage(page: ShopScreen?) {
        val data = Intent().apply {
            putExtra("NAVIGATION_PAGE_KEY", page)
        }
        router.openExternalIntent(data)
    }

    override fun showProductQuantity(position: Int, productCode: String, slotId: String?) {
        // Opens FindAlternativesScreen, taking the product code first and the position second.
        val screen = FindAlternativesScreen(productCode, position, slotId)
        router.showItemReplacing(screen, 996)
    }

    override fun showMessage(type: CheckoutStep, message: String?) {
        // The message string is handed to the sheet as its postalCode argument.
        val dialog = GuestCheckoutBottomSheet.newInstance(type, postalCode = message)
        router.showDialogFragment(dialog)
    }

    override fun showFreeGift(title: String, message: String) {
        val dialog = FreeGiftPopupDialogFragment().apply {
            arguments = bundleOf(
                "be.dralera.my.free.gift.title" to title,
                "be.dralera.my.free.gift.message" to message
            )
        }
        router.showDialogFragment(dialog)
    }

    override fun showRecommendations() {
        router.showItemReplacing(MiscScreens(0), 992)
    }

    override fun showAlternatives(productId: String) {
        // For this path the slot id is always empty and the parent position is always 1.
        val screen = AlternativeActivityScreen(productId, "", 1)
        router.showItemReplacing(screen, 1001)
    }

    override fun showOrderSummary() {
        // Opens the missing-products ListScreen with code 1002 and the flag set to true.
        router.showItemAtWithFlag(ListScreen(), 1002, true)
    }

    override fun goBackTo(index: Int) {
        // The index is passed to the router unchanged; no range check is made here.
        router.showStatusCode(index)
    }

    override fun goBack() {
        router.popToRoot()
    }

    override fun showDialog(show: Boolean, type: String?, message: Int?) {
        val screen = TimeSlotReservationScreen(show, type, message)
        router.showItemReplacing(screen, 991)
    }
}
