package start

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cart.gift.CartProduct2
import app.offers.points.ProductRangeOfferFragment
import app.product.databinding2.ProductDetailsBinding
import be.dralera.feature.ibiza.offers.overview.ui.vouchers.VoucherDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import productbinding.ItemProductRangeGridBinding
import productlist.ProductViewHolder
import stubserver.loyaltyState
import voucherdetails.VoucherDetailsFragment

/**
 * The points jobs of the signed-in seeded customer (Jan, 1250 points) beyond the hub's own:
 * a points range offer's products (seed-loyalty.json's "Cheese selection", BO-4), and a voucher
 * and a free home delivery that the balance no longer covers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class PointsJobsTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * The hub's range tile "Cheese selection" opens ProductRangeOfferFragment with the offer's
     * products as the stand-in sends them (Gouda slices and Brie); its action button activates the
     * offer: the stand-in spends its 400 points and the range's products become selectable; the
     * Gouda's add button puts it in the customer's basket at the stand-in.
     */
    @Test
    fun theCustomerOpensARangeOfferAndActivatesIt() {
        val home = LoyaltyStart.signedInHome()
        val hub = LoyaltyStart.openPointsHub(home)
        LoyaltyStart.scrollUntilShown(hub.requireView(), "Cheese selection")
        LoyaltyStart.tap(LoyaltyStart.rowShowing(hub.requireView(), "Cheese selection"))

        val range = LoyaltyStart.visible<ProductRangeOfferFragment>(home)
        AppStart.runUntil { AppStart.nextFrame(); range.viewModel.cartStateLiveData.value != null }
        val products = range.viewModel.cartStateLiveData.value!!.cartList.data.map { (it as CartProduct2).name }
        assertEquals(listOf("Young Gouda slices 200 g", "Brie 250 g"), products)
        val offer = range.viewModel.offerLiveData.value!!
        assertEquals("BO-4", offer.offerId)
        assertFalse(offer.active)
        assertEquals(false, range.viewModel.selectionEnabledLiveData.value)

        LoyaltyStart.tap(LoyaltyStart.buttonShowing(range.requireView(), offer.buttonAction))
        val customer = LocalBackend.server.state.customers.getValue("C0001")
        AppStart.runUntil { customer.points == 850 }
        AppStart.runUntil { range.viewModel.selectionEnabledLiveData.value == true }
        assertEquals(listOf("BO-4"), LocalBackend.server.state.locked { LocalBackend.server.loyaltyState.account("C0001").activeOffers.toList() })

        // The Gouda's grid tile (item_product_range_grid) adds it to the customer's basket.
        val list = ScreenReport.firstOf(range.requireView(), RecyclerView::class.java)
        fun tile(): ProductDetailsBinding? {
            val holder = list.findViewHolderForAdapterPosition(0) as? ProductViewHolder<*> ?: return null
            return (holder.binding as ItemProductRangeGridBinding).tile
        }
        AppStart.runUntil { AppStart.nextFrame(); tile()?.addToCartButton?.isShown == true }
        tile()!!.addToCartButton.performClick()
        val state = LocalBackend.server.state
        AppStart.runUntil { AppStart.nextFrame(); state.locked { customer.currentCartCode?.let { carts[it] }?.entries?.get("100007") } == 1 }
    }

    /**
     * The balance fell to 100 points (spent elsewhere) after the voucher's details showed 1250:
     * the stand-in refuses the 500-point voucher by its reason (clpePointsNotEnoughToActivate), the
     * details show the too-few-points dialog, and nothing is spent or activated.
     */
    @Test
    fun aVoucherTheBalanceNoLongerCoversIsRefused() {
        val home = LoyaltyStart.signedInHome()
        val hub = LoyaltyStart.openPointsHub(home)
        LoyaltyStart.scrollUntilShown(hub.requireView(), "5 euro off your next order", "500 points")
        LoyaltyStart.tap(LoyaltyStart.rowShowing(hub.requireView(), "5 euro off your next order"))
        val details = AppStart.follow(VoucherDetailsActivity::class.java)
        val screen = ScreenReport.fragments(details).filterIsInstance<VoucherDetailsFragment>().single()
        AppStart.runUntil { screen.viewModel.vouchers.value?.size == 1 }
        val voucher = screen.viewModel.vouchers.value!!.single()
        AppStart.runUntil { ScreenReport.visibleTexts(screen.requireView()).contains(voucher.buttonAction) }

        val customer = LocalBackend.server.state.customers.getValue("C0001")
        LocalBackend.server.state.locked { customer.points = 100 }
        LoyaltyStart.tap(LoyaltyStart.buttonShowing(screen.requireView(), voucher.buttonAction))
        val message = details.getString(be.dralera.my.R.string.points_voucher_activation_error_not_enough_points_alert_message)
        LoyaltyStart.tapInDialog(dialogShowing(message, details, home), details.getString(be.dralera.my.R.string.points_voucher_error_alert_ok_button_title))
        assertEquals(100, customer.points)
        assertFalse(screen.viewModel.vouchers.value!!.single().isActivated)
    }

    /**
     * The balance fell to 100 points after the free home delivery's details offered it for 300:
     * the stand-in refuses the activation by its reason (clpePointsNotEnoughToActivate), the
     * details show the can't-exchange-points dialog, and nothing is spent or activated.
     */
    @Test
    fun aFreeDeliveryTheBalanceNoLongerCoversIsRefused() {
        val (home, details, screen) = LoyaltyStart.openFreeDeliveryOffer()
        val customer = LocalBackend.server.state.customers.getValue("C0001")
        LocalBackend.server.state.locked { customer.points = 100 }
        LoyaltyStart.tap(LoyaltyStart.buttonShowing(screen.requireView(), "Activate for 300 points"))

        val message = details.getString(be.dralera.my.R.string.points_offer_activation_error_not_enough_points_alert_message)
        LoyaltyStart.tapInDialog(dialogShowing(message, details, home), details.getString(be.dralera.my.R.string.points_offer_error_alert_ok_button_title))
        assertEquals(100, customer.points)
        assertFalse(LocalBackend.server.state.locked { "HD-FREE" in LocalBackend.server.loyaltyState.account("C0001").activeOffers })
        assertTrue(ScreenReport.visibleTexts(screen.requireView()).contains("Activate for 300 points"))
    }

    /** The one of [activities] whose dialog shows [message], once it does. */
    private fun dialogShowing(message: String, vararg activities: FragmentActivity): FragmentActivity {
        var shownOver: FragmentActivity? = null
        AppStart.runUntil {
            shownOver = activities.firstOrNull { activity ->
                ScreenReport.fragments(activity).filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
                    .any { ScreenReport.visibleTexts(it).contains(message) }
            }
            shownOver != null
        }
        return shownOver!!
    }
}
