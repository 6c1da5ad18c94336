package start

import android.app.Activity
import android.view.View
import app.checkout.delivery.OrderDetailsFragment
import be.dralera.feature.checkout.orderdetails.usp.USPScreenActivity
import be.dralera.my.R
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

    /** The screens this test opened are closed, so that no work of theirs outlives the test. */
    @After
    fun closeScreens() = CheckoutSteps.closeAll()

    /**
     * The order-details step's link (shown while the stand-in's feature.usp.mobile.enabled is
     * true) opens the USP screen with a card for each service the step offers; the customer taps
     * the next-day card, and the screen hands the chosen service (1) back to the checkout.
     */
    @Test
    fun theOrderDetailsLinkComparesTheDeliveryOptions() {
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
        assertTrue(nextDay.isShown && !usp.requireViewById<View>(R.id.fd_card).isShown)
        nextDay.performClick()
        CheckoutSteps.stage(usp, "usp choice") { CheckoutSteps.waitFor { usp.isFinishing } }
        assertEquals(Activity.RESULT_OK, shadowOf(usp).resultCode)
        assertEquals(1, shadowOf(usp).resultIntent.getIntExtra("be.dralera.debug.preselected.delivery.type", -1))
    }
}
