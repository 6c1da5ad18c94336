package start

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cart.ui.CartFragment
import app.checkout.delivery.OrderDetailsFragment
import checkout2.OrderSummaryFragment
import app.timeslot.binding.CartItemBinding
import app.timeslot.binding.SlotTimeBinding
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.timeslot.TimeSlotReservationActivity
import be.dralera.my.R
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.BackendState

/**
 * Reserving and changing a delivery time slot from the basket's slot card, against the backend
 * stand-in: the card starts the time-slot reservation, whose slot page books the picked slot on
 * the cart (`PATCH .../timeslots/{slot}`), and the basket shows the cart's slot once it is back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class BasketSlotChangeJobTest {

    @get:Rule
    val start = AppStartRule()

    @After
    fun closeScreens() = CheckoutSteps.closeAll()

    /**
     * The signed-in customer's basket has no slot: the card's reservation starts on the service
     * page, whose button opens the slot page, and the 09:00 slot of the first day is booked. The
     * card again: with the cart's service and slot set, the reservation opens on the slot page,
     * and 11:00 replaces 09:00 on the stand-in's cart and in the basket's banner.
     */
    @Test
    fun theSlotCardReservesASlotAndChangesIt() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val (basket, under) = openBasket(home)

        val first = openReservation(basket, under)
        CheckoutSteps.stage(first, "service page") {
            val page = CheckoutSteps.waitForStep(first, OrderDetailsFragment::class.java)
            CheckoutSteps.waitFor { buttonOf(page) != null }
            buttonOf(page)!!.performClick()
        }
        val a = bookOnTheSlotPage(first, "09:00 - 11:00")
        backToTheBasket(first, basket, under) { texts -> texts.any { a.first in it } }
        assertEquals(a.second, LocalBackend.server.state.locked { cart.timeSlotCode })

        val second = openReservation(basket, under)
        val b = bookOnTheSlotPage(second, "11:00 - 13:00")
        val banner = backToTheBasket(second, basket, under) { texts -> texts.any { b.first in it } }
        assertEquals(b.second, LocalBackend.server.state.locked { cart.timeSlotCode })
        assertTrue(banner.toString(), banner.none { a.first in it })
    }

    /**
     * The cart holds the 09:00 slot; on the reservation's slot page the customer picks 11:00, and
     * other customers then take the last room of every slot: the stand-in refuses the change
     * ("slotCapacityExhausted"), the app says the reservation is unavailable and stays open, and
     * the cart keeps its 09:00 slot.
     */
    @Test
    fun aChangeToASlotThatFilledUpIsRefusedAndTheCartKeepsItsSlot() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val a = bookedSlot(home, cart, 9)
        val (basket, under) = openBasket(home)
        val reservation = openReservation(basket, under)
        val step = CheckoutSteps.stage(reservation, "slot page") { CheckoutSteps.waitForStep(reservation, timeslot.SlotSelectionFragment::class.java) }
        val row = CheckoutSteps.stage(reservation, "slot rows") { rowOf(step, "11:00 - 13:00") }
        LocalBackend.server.state.locked { timeSlots.values.forEach { it.used = it.capacity } }

        val title = reservation.getString(R.string.time_slot_reservation_error_unavailable_popup_title)
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { ScreenReport.visibleTexts(it.window!!.decorView) }
        CheckoutSteps.stage(reservation, "full slot") {
            CheckoutSteps.pick(step, row)
            try {
                CheckoutSteps.waitFor { shown().any { title in it } }
            } finally {
                println("DIALOGS " + shown())
            }
        }
        assertFalse(reservation.isFinishing)
        assertEquals(a, LocalBackend.server.state.locked { cart.timeSlotCode })
    }

    /**
     * The basket is under the minimum spend (Brie x1, € 3,50 of 30): on the slot card's service
     * page the button asks the checkout's redirection, which forces screen 1 for the unmet minimum
     * (ForceOpenRedirectionRule); the page hands it to the checkout's redirect branch, which opens
     * the slot page, and the 09:00 slot is booked on the stand-in's cart.
     */
    @Test
    fun aBasketUnderTheMinimumSpendReservesASlot() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        LocalBackend.server.state.locked { amendCart(cart, listOf("100008" to 1, "100007" to 0)) }
        val (basket, under) = openBasket(home)
        val reservation = openReservation(basket, under)
        CheckoutSteps.stage(reservation, "service page") {
            val page = CheckoutSteps.waitForStep(reservation, OrderDetailsFragment::class.java)
            CheckoutSteps.waitFor { buttonOf(page) != null }
            buttonOf(page)!!.performClick()
        }
        val (_, code) = bookOnTheSlotPage(reservation, "09:00 - 11:00")
        assertEquals(code, LocalBackend.server.state.locked { cart.timeSlotCode })
    }

    /** The checkout has booked the cart's delivery address and the first day's slot at [hour]: the stand-in's cart as the app left it. */
    private fun bookedSlot(home: HomeActivity, cart: BackendState.Cart, hour: Int): String {
        val checkout = CheckoutSteps.fromTheBasket(home)
        val step = CheckoutSteps.stage(checkout, "delivery address") { CheckoutSteps.toTheSlotStep(checkout) }
        val code = CheckoutSteps.stage(checkout, "time slot") { CheckoutSteps.pickASlot(step) }
        CheckoutSteps.stage(checkout, "order summary") { CheckoutSteps.waitForStep(checkout, OrderSummaryFragment::class.java) }
        assertEquals(hour, LocalBackend.server.state.locked { timeSlots.getValue(code).startHour })
        assertEquals(code, LocalBackend.server.state.locked { cart.timeSlotCode })
        return code
    }

    private fun openBasket(home: HomeActivity): Pair<CartFragment, ActivityController<*>> {
        val basket = CheckoutSteps.openTheBasket(home)
        return basket to CheckoutSteps.controllers.last()
    }

    /** A tap on the basket's slot card, then the reservation it starts. */
    private fun openReservation(basket: CartFragment, under: ActivityController<*>): TimeSlotReservationActivity {
        val list = basket.binding.recyclerView
        fun banners() = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? CartItemBinding }
        CheckoutSteps.waitForRows { banners().isNotEmpty() }
        banners().single().cardLayout.performClick()
        return CheckoutSteps.follow(under, TimeSlotReservationActivity::class.java).get()
    }

    /** The service page's bottom button (the delivery service's "Choose a delivery time slot"), once it shows. */
    private fun buttonOf(page: OrderDetailsFragment): MaterialButton? {
        fun all(view: android.view.View): List<MaterialButton> = when (view) {
            is MaterialButton -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
            else -> emptyList()
        }
        return all(page.requireView()).firstOrNull { it.isShown && it.isEnabled }
    }

    /** The row of the slot [range] on the day page that the slot page shows. */
    private fun rowOf(step: timeslot.SlotSelectionFragment, range: String): SlotTimeBinding {
        var row: SlotTimeBinding? = null
        CheckoutSteps.waitForRows {
            row = CheckoutSteps.shownSlotRows(step).firstOrNull { it.slotTime?.slotTimeRangeFmt == range && it.slotTime?.isEnabled == true }
            row != null
        }
        return row!!
    }

    /** Books the slot [range] of the first day on the reservation's slot page; gives its range and code. */
    private fun bookOnTheSlotPage(reservation: TimeSlotReservationActivity, range: String): Pair<String, String> {
        val step = CheckoutSteps.stage(reservation, "slot page") { CheckoutSteps.waitForStep(reservation, timeslot.SlotSelectionFragment::class.java) }
        val row = CheckoutSteps.stage(reservation, "slot rows") { rowOf(step, range) }
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(step.requireView()))
        val code = row.slotTime!!.slotCode
        CheckoutSteps.stage(reservation, "booking") {
            CheckoutSteps.pick(step, row)
            CheckoutSteps.waitFor { reservation.isFinishing }
        }
        return range to code
    }

    /**
     * The reservation closes with its success, which goes back to the basket as Android hands it
     * on; the basket then shows the banner (its day and time in one text) that [shows] wants.
     * Gives the basket's texts.
     */
    private fun backToTheBasket(
        reservation: TimeSlotReservationActivity,
        basket: CartFragment,
        under: ActivityController<*>,
        shows: (List<String>) -> Boolean,
    ): List<String> {
        val result = shadowOf(reservation)
        assertTrue(result.resultIntent.getBooleanExtra("be.dralera.debug.navigator.extra.data.key", false))
        // As Android does: the finished reservation pauses, the basket gets its result and comes
        // back, and the reservation is destroyed.
        val closed = CheckoutSteps.controllers.removeAt(CheckoutSteps.controllers.size - 1)
        closed.pause()
        shadowOf(under.get()).receiveResult(closed.intent, result.resultCode, result.resultIntent)
        under.resume()
        closed.stop().destroy()
        // The banner is read after a frame, once the list has laid out the reloaded cart's rows.
        try {
            CheckoutSteps.waitForRows { shows(ScreenReport.visibleTexts(basket.requireView())) }
        } catch (e: IllegalStateException) {
            println("BASKET " + ScreenReport.visibleTexts(basket.requireView()))
            throw e
        }
        return ScreenReport.visibleTexts(basket.requireView())
    }
}
