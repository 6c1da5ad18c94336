package start

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.timeslot.binding.CartItemBinding
import be.dralera.feature.timeslot.TimeSlotReservationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timeslot.EasyTsrjDelegate

/**
 * The time-slot reservation that the basket's slot card opens, for the signed-in customer, against
 * the backend stand-in. A class of its own, so that it runs in a JVM of its own (surefire
 * reuseForks=false), apart from the checkout tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class CheckoutReservationJobTest {

    @get:Rule
    val start = AppStartRule()

    /** The screens this test opened are closed, so that no work of theirs outlives the test. */
    @After
    fun closeScreens() = CheckoutSteps.closeAll()

    /**
     * The signed-in customer's basket card opens the time-slot reservation: its service page
     * books home delivery to the customer's address, then the slot page shows the stand-in's
     * slots of the day; the customer picks one and confirms it: the stand-in books it on the cart
     * and the reservation closes.
     */
    @Test
    fun aCustomerReservesATimeSlotFromTheBasketCard() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val basket = CheckoutSteps.openTheBasket(home)
        val list = basket.binding.recyclerView
        fun cards() = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? CartItemBinding }
        CheckoutSteps.stage(basket.requireActivity(), "basket") {
            CheckoutSteps.waitForRows {
                // The service and slot banner row, scrolled into view.
                list.adapter?.let { rows -> (0 until rows.itemCount).firstOrNull { rows.getItemViewType(it) == EasyTsrjDelegate.ROW_TYPE } }
                    ?.let(list::scrollToPosition)
                cards().isNotEmpty()
            }
        }
        cards().single().cardLayout.performClick()
        val reservation = CheckoutSteps.follow(CheckoutSteps.controllers.last(), TimeSlotReservationActivity::class.java).get()
        val step = CheckoutSteps.stage(reservation, "service page") { CheckoutSteps.toTheSlotStep(reservation) }
        val picked = CheckoutSteps.stage(reservation, "time slot") { CheckoutSteps.pickASlot(step) }
        CheckoutSteps.waitFor { LocalBackend.server.state.locked { cart.timeSlotCode } != null }
        assertEquals(picked, LocalBackend.server.state.locked { cart.timeSlotCode })
        CheckoutSteps.waitFor { reservation.isFinishing }
    }
}
