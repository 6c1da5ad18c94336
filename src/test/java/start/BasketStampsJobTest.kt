package start

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cart.ui.CartFragment
import be.dralera.my.R
import bindings.ProductDetailsTitleBinding
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Stamps in the basket, against the backend stand-in: a stamp campaign's offer used online puts
 * its product in the basket, where it stands as a free product under its own header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class BasketStampsJobTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * An Claes (7 stamps) opens "Summer stamps" from the points hub and its offer's product, the
     * croissants; "Add to basket" activates the offer online and puts them in her cart. The
     * stand-in's cart answers the croissants' entry as redeemed with stamps (DIGITAL_STAMPS_REDEEM),
     * and the basket shows them under the free products header, outside their category.
     */
    @Test
    fun anOfferUsedOnlineStandsInTheBasketAsAFreeProduct() {
        val basket = basketWithTheFreeCroissants()
        val texts = ScreenReport.visibleTexts(basket.requireView())
        println("BASKET $texts")
        ScreenReport.screenshot(basket.requireActivity(), File("target/start/basket-stamps.png"))
        // The croissants stand under the free products header, and not under their category's.
        val free = basket.getString(R.string.digitalsaving_free_products_cart_section_name)
        assertTrue(texts.toString(), texts.indexOf(free) < texts.indexOf("Croissants 4 pieces") && "Bakery" !in texts)
    }

    /**
     * The same free croissants: a swipe of their line removes them as a free product, with the
     * free product warning instead of the undo that a bought line offers, and the stand-in's cart
     * no longer holds them.
     */
    @Test
    fun aSwipedFreeProductLeavesTheCartWithAWarning() {
        val basket = basketWithTheFreeCroissants()
        val list = basket.binding.recyclerView
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Croissants 4 pieces" in ScreenReport.visibleTexts(it) }
        AppStart.runUntil { AppStart.nextFrame(); row() != null }
        swipeLeft(list, row()!!)
        val warning = basket.getString(R.string.velsario_free_product_warning_alert_title)
        fun shown() = ScreenReport.visibleTexts(basket.requireActivity().window.decorView)
        try {
            AppStart.runUntil { AppStart.nextFrame(); warning in shown() }
            AppStart.runUntil { AppStart.nextFrame(); croissants() == null }
        } finally {
            println("SWIPED " + shown() + " " + croissants())
        }
        assertTrue(shown().toString(), basket.getString(R.string.cart_snackbar_product_removed_undo) !in shown())
    }

    /** The croissants in An's cart at the stand-in (their quantity), or null. */
    private fun croissants() = LocalBackend.server.state.locked { customers["C0002"]?.currentCartCode?.let { carts[it] }?.entries?.get("100010") }

    /**
     * An Claes uses the Summer stamps offer online from the croissants' details (the details'
     * campaign button, "Add to basket"), then opens her basket from the Shop tab; it shows the
     * free products header and the croissants.
     */
    private fun basketWithTheFreeCroissants(): CartFragment {
        val (home, details) = LoyaltyStart.openTheCroissantsOffer()
        AppStart.runUntil { AppStart.nextFrame(); header(details().requireView()) != null }
        LoyaltyStart.tap(header(details().requireView())!!.backButton)
        LoyaltyStart.tapInDialog(home, home.getString(R.string.velsario_offer_activation_dialog_online_button))
        AppStart.runUntil { AppStart.nextFrame(); croissants() == 1 }

        BasketJourney.home = home
        val basket = BasketJourney.openBasket()
        val free = home.getString(R.string.digitalsaving_free_products_cart_section_name)
        BasketJourney.waitFor(basket) { it.containsAll(listOf(free, "Croissants 4 pieces")) }
        return basket
    }

    private fun header(view: View): ProductDetailsTitleBinding? = DataBindingUtil.getBinding<ViewDataBinding>(view) as? ProductDetailsTitleBinding
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { header(group.getChildAt(it)) } }
}
