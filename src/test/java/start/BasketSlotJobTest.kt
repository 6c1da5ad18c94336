package start

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.checkout.delivery.OrderDetailsFragment
import be.dralera.feature.home.HomeActivity
import android.view.View
import app.timeslot.binding.SlotTimeBinding
import app.timeslot.binding.TimeSlotInfoBinding
import be.dralera.my.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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

    /** The Brie's stock at the stand-in before a test lowers it, or null. */
    private var seedStock: Int? = null

    /** The screens close and the Brie has its seed's stock again. */
    @After
    fun closeScreens() {
        CheckoutSteps.closeAll()
        seedStock?.let { stock -> LocalBackend.server.state.locked { products.getValue("100008").stock = stock } }
    }

    /**
     * The basket holds Brie x6 and the stand-in has two left. The slot step preselects the first
     * open day and checks the basket's stock for it (`TimeSlotInteractor.selectDay` ->
     * `CheckoutRepositoryImpl.selectTimeSlot` -> the stand-in's stock route): the Brie is short, so
     * the day's page starts with the missing-items banner.
     */
    @Test
    fun aLineShortOfStockForTheDayShowsTheMissingItemsBanner() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        val checkout = CheckoutSteps.fromTheBasket(home)
        CheckoutSteps.stage(checkout, "order details") { CheckoutSteps.waitForStep(checkout, OrderDetailsFragment::class.java) }
        LocalBackend.server.state.locked { products.getValue("100008").let { seedStock = it.stock; it.stock = 2 } }
        val step = CheckoutSteps.stage(checkout, "delivery address") { CheckoutSteps.toTheSlotStep(checkout) }

        val pager = ScreenReport.firstOf(step.requireView(), ViewPager::class.java)
        var banner: TimeSlotInfoBinding? = null
        CheckoutSteps.stage(checkout, "missing items banner") {
            CheckoutSteps.waitForRows {
                val page = step.childFragmentManager.findFragmentByTag("android:switcher:${pager.id}:${pager.currentItem}")
                val list = page?.view?.let { ScreenReport.firstOf(it, RecyclerView::class.java) }
                banner = list?.getChildAt(0)?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } as? TimeSlotInfoBinding
                banner != null
            }
        }
        val message = banner!!.item!!.message
        assertTrue(message, message.isNotEmpty() && message in ScreenReport.visibleTexts(banner!!.root))
    }

    /**
     * The stand-in's 09:00 slots are full (other customers took their room) before the slot step
     * opens: the day's page shows each slot of the day, the open ones with their price from the
     * stand-in (€ 4,95) and enabled, the full one with its unavailable marker, no price and no tap.
     */
    @Test
    fun aFullSlotIsShownUnavailableBesideThePricedOpenOnes() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        LocalBackend.server.state.locked { timeSlots.values.filter { it.startHour == 9 }.forEach { it.used = it.capacity } }
        val rows = dayPageRows(home)
        val full = rows.single { it.slotTime!!.slotTimeRangeFmt == "09:00 - 11:00" }
        val open = rows.single { it.slotTime!!.slotTimeRangeFmt == "11:00 - 13:00" }
        assertEquals(listOf(false, View.VISIBLE, View.GONE), listOf(full.slotTime!!.isEnabled, full.dateView.visibility, full.labelView.visibility))
        assertEquals(listOf(true, View.GONE, "€ 4,95"), listOf(open.slotTime!!.isEnabled, open.dateView.visibility, open.labelView.text.toString()))
        assertTrue(open.labelView.isShown)
    }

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

    companion object {
        /** From the basket to the checkout's slot step: the first day page's slot rows, once 09:00 and 11:00 show. */
        fun dayPageRows(home: HomeActivity): List<SlotTimeBinding> {
            val checkout = CheckoutSteps.fromTheBasket(home)
            val step = CheckoutSteps.stage(checkout, "delivery address") { CheckoutSteps.toTheSlotStep(checkout) }
            var rows: List<SlotTimeBinding> = emptyList()
            CheckoutSteps.stage(checkout, "slots shown") {
                CheckoutSteps.waitForRows {
                    rows = CheckoutSteps.shownSlotRows(step)
                    rows.any { it.slotTime?.slotTimeRangeFmt == "09:00 - 11:00" } && rows.any { it.slotTime?.slotTimeRangeFmt == "11:00 - 13:00" }
                }
            }
            return rows
        }
    }
}
