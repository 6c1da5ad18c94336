package start

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import app.cart.ui.CartFragment
import app.checkout.delivery.OrderDetailsFragment
import app.payment.binding.FragmentOrderConfirmedBinding
import app.shop.home.CategoriesFragment
import be.dralera.core.view.cart.CartView
import be.dralera.feature.cart.CartActivity
import be.dralera.feature.checkout.ui.CheckoutActivity
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.feature.payment.ui.PaymentActivity
import be.dralera.my.R
import checkout2.OrderSummaryFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import orderdetails2.ErrorBindingFragment
import orders.OrdersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import payment.dropin2.DropinPaymentFragment
import payment.dropin2.OrderConfirmedFragment
import timeslot.SlotSelectionFragment

/**
 * Amending an open order through checkout, against the backend stand-in: the customer changes the
 * order from its details ("Change order"), the basket holds its products again, and checkout
 * places it in the order's stead. A class of its own, so that it runs in a JVM of its own.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the order's details are laid out with their buttons.
@Config(application = LocalEnvironmentApplication::class, qualifiers = "h1600dp")
class CheckoutAmendJobTest {

    @get:Rule
    val start = AppStartRule()

    @After
    fun closeScreens() = CheckoutSteps.closeAll()

    private fun <T : View> shown(view: View, type: Class<T>, where: (T) -> Boolean = { true }): T? =
        view.allViews.filterIsInstance(type).firstOrNull { it.isShown && where(it) }

    /**
     * The customer changes the open order of the coming days and adds Brie x6 to it (the order
     * alone is under the minimum spend); checkout goes from the delivery step on to the summary
     * (the order's slot is kept), and paying on delivery updates the same order at the stand-in
     * (its code, its products, no second order), whose code the confirmation shows.
     */
    @Test
    fun aCustomerChangesAnOpenOrderAndPlacesItAgainUnderItsCode() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        QueuedWork.run()
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        val orders = { ScreenReport.fragments(home).filterIsInstance<OrdersFragment>().firstOrNull { it.isVisible } }
        AppStart.runUntil { orders()?.requireBinding()?.itemList?.let { shown(it, Button::class.java) } != null }
        shown(orders()!!.requireBinding().itemList, Button::class.java)!!.performClick()
        AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java))
        val order = LocalBackend.server.state.locked { customers.getValue("C0001").orders.first { it.status == "CREATED" && it.timeSlotCode != null } }
        val count = LocalBackend.server.state.locked { customers.getValue("C0001").orders.size }
        AppStart.runUntil { "Created" in ScreenReport.visibleTexts(home.window.decorView) }
        var row: View = shown(orders()!!.requireBinding().itemList, TextView::class.java) { it.text.toString() == "Created" }!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        fun details() = ScreenReport.fragments(home).filterIsInstance<ErrorBindingFragment>().firstOrNull { it.isVisible }
        AppStart.runUntil { details()?.view?.let { "Order ${order.code}" in ScreenReport.visibleTexts(it) } == true }
        val change = home.getString(R.string.orders_change_order_button)
        shown(details()!!.requireView(), Button::class.java) { it.text.toString() == change }!!.performClick()
        AppStart.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick()
        val basket = { LocalBackend.server.state.locked { cartFor(customers.getValue("C0001"), "current") } }
        AppStart.runUntil { order.entries.all { (code, qty) -> basket().entries[code] == qty } }
        LocalBackend.server.state.locked { amendCart(basket(), listOf("100008" to 6)) }

        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        AppStart.runUntil { ScreenReport.fragments(home).any { it is CategoriesFragment && it.isVisible } }
        ScreenReport.firstOf(ScreenReport.fragments(home).first { it is CategoriesFragment }.requireView(), CartView::class.java).performClick()
        val cart = CheckoutSteps.follow(null, CartActivity::class.java).get()
        AppStart.runUntil { ScreenReport.fragments(cart).any { it is CartFragment && it.isResumed } }
        val cartPage = ScreenReport.fragments(cart).first { it is CartFragment } as CartFragment
        CheckoutSteps.stage(cart, "basket") { CheckoutSteps.waitFor { "Brie" in ScreenReport.visibleTexts(cartPage.requireView()).joinToString() && cartPage.binding.button.isEnabled } }
        cartPage.binding.button.performClick()
        val checkout = CheckoutSteps.follow(CheckoutSteps.controllers.last(), CheckoutActivity::class.java).get()
        val step = CheckoutSteps.stage(checkout, "delivery step") { CheckoutSteps.waitForStep(checkout, OrderDetailsFragment::class.java) }
        CheckoutSteps.stage(checkout, "service") { CheckoutSteps.waitFor { step.viewModel.selectedServiceType.value == 1 } }
        ScreenReport.firstOf(step.requireView(), MaterialButton::class.java).performClick()
        // The cart keeps the order's slot, so the checkout goes on past the slot step to the summary.
        val summary = CheckoutSteps.stage(checkout, "order summary") {
            CheckoutSteps.waitFor { CheckoutSteps.fragments(checkout).any { (it is OrderSummaryFragment || it is SlotSelectionFragment) && it.isResumed } }
            CheckoutSteps.fragments(checkout).first { it is OrderSummaryFragment && it.isResumed } as OrderSummaryFragment
        }
        CheckoutSteps.stage(checkout, "phone fields") {
            CheckoutSteps.waitFor { summary.expandStateContract.focusOnPrefix.value == "32" && "470123456" in ScreenReport.visibleTexts(summary.requireView()) }
            CheckoutSteps.waitFor { summary.binding.button.isEnabled }
        }
        summary.binding.button.performClick()
        val payment = CheckoutSteps.stage(checkout, "payment") { CheckoutSteps.follow(CheckoutSteps.controllers.last(), PaymentActivity::class.java).get() }
        val page = CheckoutSteps.stage(payment, "payment page") {
            CheckoutSteps.waitFor { CheckoutSteps.fragments(payment).any { it is DropinPaymentFragment && it.view != null } }
            CheckoutSteps.fragments(payment).first { it is DropinPaymentFragment } as DropinPaymentFragment
        }
        CheckoutSteps.payOnDelivery(payment, page).performClick()
        val confirmed = CheckoutSteps.stage(payment, "order confirmed") { CheckoutSteps.waitForStep(payment, OrderConfirmedFragment::class.java) }
        val binding = DataBindingUtil.getBinding<FragmentOrderConfirmedBinding>(confirmed.requireView())!!
        CheckoutSteps.stage(payment, "order number") {
            CheckoutSteps.waitFor { "Your order number is ${order.code}." in ScreenReport.visibleTexts(binding.root) }
        }
        val (placed, after) = LocalBackend.server.state.locked {
            customers.getValue("C0001").orders.let { all -> all.first { it.code == order.code } to all.size }
        }
        assertEquals(count, after)
        // Exactly the order's lines and the Brie: the app sends no cart change of its own on the way.
        assertEquals(order.entries + ("100008" to 6), placed.entries)
        assertEquals("CREATED", placed.status)
    }
}
