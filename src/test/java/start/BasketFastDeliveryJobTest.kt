package start

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.RadioGroup
import app.checkout.delivery.OrderDetailsFragment
import app.webview.WebPageFragment
import be.dralera.feature.checkout.fastdelivery.details.ui.FastDeliveryInfoActivity
import be.dralera.feature.checkout.ui.CheckoutActivity
import be.dralera.my.R
import checkout2.OrderSummaryFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Fast delivery as the checkout's order-details step offers it, against the backend stand-in:
 * choosing it tells the customer that it is available at the address, and the message's link
 * opens the fast-delivery info page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class BasketFastDeliveryJobTest {

    @get:Rule
    val start = AppStartRule()

    /** The delivery types that the stand-in offers, as its seed gives them, before this test adds fast delivery. */
    private val deliveryTypes = LocalBackend.server.state.seed.json.getAsJsonArray("deliveryTypes")
    private val fastDelivery = JsonObject().apply {
        addProperty("code", "FAST_DELIVERY")
        addProperty("name", "Fast delivery")
        addProperty("cost", 7.95)
    }

    /** The screens close and the stand-in offers its seed's delivery types again. */
    @After
    fun closeScreens() {
        CheckoutSteps.closeAll()
        LocalBackend.server.state.locked {
            deliveryTypes.remove(fastDelivery)
            fastDeliveryArea.remove(JsonPrimitive("1000"))
        }
    }

    /** The postcodes that the stand-in delivers fast to, as its seed gives them. */
    private val fastDeliveryArea = LocalBackend.server.state.seed.json.getAsJsonArray("fastDeliveryPostcodes")

    /**
     * The stand-in offers fast delivery beside next-day delivery (the app reads the offered types
     * at its start). On the order-details step the customer switches from the preselected next-day
     * delivery to fast delivery: the step says that fast delivery is available at the address, and
     * the message's "Fast delivery" opens `FastDeliveryInfoActivity`, which shows the info page.
     */
    @Test
    fun choosingFastDeliveryShowsItsInfo() {
        LocalBackend.server.state.locked { deliveryTypes.add(fastDelivery) }
        val (home, _) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        val details = CheckoutSteps.stage(checkout, "order details") {
            CheckoutSteps.waitForStep(checkout, OrderDetailsFragment::class.java).also { step ->
                // Both services are offered and next-day delivery (1) is preselected from the cart.
                CheckoutSteps.waitFor {
                    step.viewModel.selectedServiceType.value == 1 && step.viewModel.isLoading.value != true &&
                        step.view?.findViewById<RadioGroup>(R.id.order_details_select_service_radio_group)?.isShown == true
                }
            }
        }
        // With fast delivery offered beside next-day delivery, fast delivery takes the first button.
        details.requireView().requireViewById<View>(R.id.order_details_first_service_radio_button).performClick()
        val message = checkout.getString(R.string.order_details_fast_delivery_info_snackbar_title)
        val link = checkout.getString(R.string.order_details_fast_delivery_info_snackbar_button)
        // The message's time runs on the main looper's clock: frames move it only until it shows,
        // so that its link is tapped within its time however slow the machine is.
        CheckoutSteps.stage(checkout, "fast delivery message") {
            CheckoutSteps.waitFor {
                val texts = ScreenReport.visibleTexts(details.requireView())
                if (message !in texts) AppStart.nextFrame()
                message in texts && shownButton(details.requireView(), link) != null
            }
        }
        shownButton(details.requireView(), link)!!.performClick()

        val info = CheckoutSteps.stage(checkout, "fast delivery info") {
            CheckoutSteps.follow(CheckoutSteps.controllers.last(), FastDeliveryInfoActivity::class.java).get()
        }
        // The screen is one that the app declares (a start by its class alone would not need it).
        assertNotNull(info.packageManager.resolveActivity(info.intent, 0))
        val page = CheckoutSteps.stage(info, "info page") {
            CheckoutSteps.waitFor { CheckoutSteps.fragments(info).any { it is WebPageFragment && it.view != null } }
            CheckoutSteps.fragments(info).first { it is WebPageFragment }
        }
        val web = ScreenReport.firstOf(page.requireView(), WebView::class.java)
        CheckoutSteps.waitFor { shadowOf(web).lastLoadedUrl != null }
        assertEquals(info.getString(R.string.fast_delivery_info_link), shadowOf(web).lastLoadedUrl)
        assertTrue(info.supportActionBar?.title.toString(), info.supportActionBar?.title == info.getString(R.string.fast_delivery_info_screen_title))
    }

    /**
     * The customer's address (postcode 1000) lies outside the stand-in's fast-delivery area
     * (`fastDeliveryPostcodes`): choosing fast delivery and going on asks the stand-in
     * (validateExistingAddressForFD), and the step shows that the address is not covered.
     */
    @Test
    fun fastDeliveryToAnAddressOutsideItsAreaIsRefused() {
        LocalBackend.server.state.locked { deliveryTypes.add(fastDelivery) }
        val (home, _) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        goOnWithFastDelivery(checkout)
        val confirm = checkout.getString(R.string.change_service_alert_confirm)
        val refusal = checkout.getString(R.string.fast_delivery_address_is_not_covered_dialog_title)
        CheckoutSteps.stage(checkout, "not covered") {
            CheckoutSteps.waitFor {
                val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
                // A change of service is confirmed first, where the step asks for it.
                dialogs.firstNotNullOfOrNull { shownButton(it, confirm) }?.performClick()
                dialogs.any { refusal in ScreenReport.visibleTexts(it) }
            }
        }
    }

    /**
     * The stand-in's fast-delivery area takes in the customer's postcode (1000): choosing fast
     * delivery and going on asks the stand-in, which finds the address eligible; the step sets the
     * address and books the first open slot on the cart, and the checkout goes on to the summary.
     */
    @Test
    fun fastDeliveryToAnAddressInsideItsAreaGoesOnToTheSummary() {
        LocalBackend.server.state.locked {
            deliveryTypes.add(fastDelivery)
            fastDeliveryArea.add("1000")
        }
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        goOnWithFastDelivery(checkout)
        confirmUntilTheSummary(checkout)
        assertNotNull(LocalBackend.server.state.locked { cart.timeSlotCode })
    }

    /** Fast delivery chosen in the checkout books the cart's own slot when its day offers it. */
    @Test
    fun fastDeliveryChosenInTheCheckoutKeepsTheCartsSlot() {
        LocalBackend.server.state.locked {
            deliveryTypes.add(fastDelivery)
            fastDeliveryArea.add("1000")
        }
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val stored = LocalBackend.server.state.locked { timeSlots.values.elementAt(1).code.also { cart.timeSlotCode = it } }
        val checkout = CheckoutSteps.fromTheBasket(home)
        goOnWithFastDelivery(checkout)
        confirmUntilTheSummary(checkout)
        assertEquals(stored, LocalBackend.server.state.locked { cart.timeSlotCode })
    }

    /**
     * The cart is already on fast delivery, with the second slot of the first day: the basket
     * books the fast-delivery slot again (as it does when its slot was lost), and keeps the cart's
     * own slot.
     */
    @Test
    fun aFastDeliveryBasketKeepsItsSlotOnCheckout() {
        LocalBackend.server.state.locked { deliveryTypes.add(fastDelivery) }
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val stored = LocalBackend.server.state.locked {
            timeSlots.values.elementAt(1).code.also {
                cart.deliveryModeCode = "FAST_DELIVERY"
                cart.timeSlotCode = it
            }
        }
        val basket = CheckoutSteps.openTheBasket(home)
        basket.viewModel.reserveTimeSlot(false, false)
        CheckoutSteps.waitFor { basket.viewModel.reservationSuccess.value == true }
        assertEquals(stored, LocalBackend.server.state.locked { cart.timeSlotCode })
    }

    /**
     * On the order-details step (next-day delivery preselected) the customer switches to fast
     * delivery and taps the step's button, which asks the stand-in whether the address is covered.
     */
    private fun goOnWithFastDelivery(checkout: CheckoutActivity) {
        val details = CheckoutSteps.stage(checkout, "order details") {
            CheckoutSteps.waitForStep(checkout, OrderDetailsFragment::class.java).also { step ->
                CheckoutSteps.waitFor { step.viewModel.selectedServiceType.value == 1 && step.viewModel.isLoading.value != true }
            }
        }
        details.requireView().requireViewById<View>(R.id.order_details_first_service_radio_button).performClick()
        CheckoutSteps.waitFor { details.viewModel.selectedServiceType.value == 0 }
        ScreenReport.firstOf(details.requireView(), MaterialButton::class.java).performClick()
    }

    /** Confirms the change of service in its dialog until the checkout's summary step is shown. */
    private fun confirmUntilTheSummary(checkout: CheckoutActivity) {
        val confirm = checkout.getString(R.string.change_service_alert_confirm)
        CheckoutSteps.stage(checkout, "summary") {
            CheckoutSteps.waitFor {
                val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
                dialogs.firstNotNullOfOrNull { shownButton(it, confirm) }?.performClick()
                CheckoutSteps.fragments(checkout).any { it is OrderSummaryFragment && it.isResumed }
            }
        }
    }

    /** The shown button under [root] whose text is [text] (the message's link), or null. */
    private fun shownButton(root: View, text: String): Button? = when {
        root is Button && root.text.toString() == text && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownButton(root.getChildAt(it), text) }
        else -> null
    }
}
