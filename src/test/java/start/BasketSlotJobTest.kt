package start

import be.dralera.my.R
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Delivery time slots against the backend stand-in, which counts each slot's capacity: a slot
 * that filled up is refused when the customer picks it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class BasketSlotJobTest {

    @get:Rule
    val start = AppStartRule()

    @After
    fun closeScreens() = CheckoutSteps.closeAll()

    /**
     * The slot step shows the stand-in's open slots; other customers then take the last room of
     * every slot, so the stand-in refuses the picked one ("slotCapacityExhausted"): the app says
     * the reservation is unavailable and the cart keeps no slot.
     */
    @Test
    fun aSlotThatFilledUpIsRefused() {
        val (home, cart) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        val step = CheckoutSteps.stage(checkout, "delivery address") { CheckoutSteps.toTheSlotStep(checkout) }
        CheckoutSteps.stage(checkout, "slots shown") {
            CheckoutSteps.waitForRows { ScreenReport.visibleTexts(step.requireView()).any { Regex("\\d:00").containsMatchIn(it) } }
        }
        LocalBackend.server.state.locked { timeSlots.values.forEach { it.used = it.capacity } }

        val title = checkout.getString(R.string.time_slot_reservation_error_unavailable_popup_title)
        fun shown() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { ScreenReport.visibleTexts(it.window!!.decorView) }
        CheckoutSteps.stage(checkout, "full slot") {
            CheckoutSteps.pickASlot(step)
            try {
                CheckoutSteps.waitFor { shown().any { title in it } }
            } finally {
                println("DIALOGS " + shown())
            }
        }
        assertNull(LocalBackend.server.state.locked { cart.timeSlotCode })
    }
}
