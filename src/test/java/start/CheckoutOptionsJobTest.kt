package start

import android.app.Activity
import android.view.View
import app.checkout.delivery.OrderDetailsFragment
import be.dralera.feature.checkout.orderdetails.usp.USPScreenActivity
import be.dralera.my.R
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The delivery options that the checkout's order-details step compares on the USP screen, for the
 * signed-in customer, against the backend stand-in. A class of its own, so that it runs in a JVM
 * of its own, apart from the checkout tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class CheckoutOptionsJobTest {

    @get:Rule
    val start = AppStartRule()

    /** The delivery types that the stand-in offers, as its seed gives them, before the test adds two. */
    private val deliveryTypes = LocalBackend.server.state.seed.json.getAsJsonArray("deliveryTypes")
    private val added = listOf("FAST_DELIVERY" to "Fast delivery", "CLICK_AND_COLLECT" to "Pick up in store").map { (code, name) ->
        JsonObject().apply { addProperty("code", code); addProperty("name", name); addProperty("cost", 0.0) }
    }

    /** The screens this test opened are closed and the stand-in offers its seed's delivery types again. */
    @After
    fun closeScreens() {
        CheckoutSteps.closeAll()
        LocalBackend.server.state.locked { added.forEach { deliveryTypes.remove(it) } }
    }

    /**
     * The stand-in offers fast delivery and click and collect beside next-day delivery. The
     * order-details step's link (shown while the stand-in's feature.usp.mobile.enabled is true)
     * opens the USP screen with a card for each of the three services; the customer taps the
     * next-day card, and the screen hands the chosen service (1) back to the checkout.
     */
    @Test
    fun theOrderDetailsLinkComparesTheDeliveryOptions() {
        LocalBackend.server.state.locked { added.forEach { deliveryTypes.add(it) } }
        val (home, _) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        val details = CheckoutSteps.stage(checkout, "order details") {
            CheckoutSteps.waitForStep(checkout, OrderDetailsFragment::class.java).also { step ->
                CheckoutSteps.waitFor { "Next-day delivery" in ScreenReport.visibleTexts(step.requireView()) }
            }
        }
        val link = details.requireView().requireViewById<View>(R.id.order_details_usp_navigation)
        assertTrue(link.isShown)
        link.performClick()
        val usp = CheckoutSteps.stage(checkout, "usp screen") {
            CheckoutSteps.follow(CheckoutSteps.controllers.last(), USPScreenActivity::class.java).get()
        }
        val nextDay = usp.requireViewById<View>(R.id.nd_card)
        println("USP " + ScreenReport.visibleTexts(usp.window.decorView))
        assertEquals(listOf(true, true, true), listOf(R.id.fd_card, R.id.nd_card, R.id.collect_card).map { usp.requireViewById<View>(it).isShown })
        nextDay.performClick()
        CheckoutSteps.stage(usp, "usp choice") { CheckoutSteps.waitFor { usp.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(usp).resultCode)
        assertEquals(1, shadowOf(usp).resultIntent.getIntExtra("be.dralera.debug.preselected.delivery.type", -1))
    }
}
