package start

import android.view.View
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.model.dto.home.components.StaticComponent
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.timeslot.TimeSlotReservationActivity
import orderdetails2.ErrorBindingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.ordersState
import ui.state.DelegateAdapter

/**
 * The home page's static tiles of the signed-in customer (the stand-in's experience/homepage: the
 * open order and the cart's slot), each tapped from the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ShellHomeTilesTest {

    @get:Rule
    val start = AppStartRule()

    @After
    fun closeScreens() = CheckoutSteps.closeAll()

    /** The home's tile of the static row [type], scrolled into view, once it shows [text]. */
    private fun tapTheTile(home: HomeActivity, type: Int, text: String) {
        val rows = { ScreenReport.firstOf(home.supportFragmentManager.findFragmentByTag("Home")!!.requireView(), RecyclerView::class.java) }
        fun tile(): View? {
            val position = runCatching { (rows().adapter as DelegateAdapter).currentList }.getOrNull()
                ?.indexOfFirst { it is StaticComponent && it.staticComponentType == type }?.takeIf { it >= 0 } ?: return null
            rows().scrollToPosition(position)
            return rows().findViewHolderForAdapterPosition(position)?.itemView
        }
        try {
            CheckoutSteps.waitForRows { tile()?.let { text in ScreenReport.visibleTexts(it) } == true }
        } catch (e: Throwable) {
            runCatching { (rows().adapter as DelegateAdapter).currentList }.getOrNull()?.forEach { println("  ROW $it") }
            throw e
        }
        tile()!!.allViews.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * The customer's open order (seed-orders.json, "Created") shows as a home tile; its tap opens
     * the order's details on the Home tab: that order (its code), with its status and slot from the
     * stand-in.
     */
    @Test
    fun theOrderTileOpensTheOpenOrder() {
        // The stand-in's order history (seed-orders.json) is in place before the home page loads.
        LocalBackend.server.state.locked { ordersState(this) }
        val (home, _) = CheckoutSteps.signInWithABasket()
        tapTheTile(home, 3600, "Created")
        val order = LocalBackend.server.state.locked { customers.getValue("C0001").orders.first { it.status == "CREATED" } }
        fun details() = ScreenReport.fragments(home).filterIsInstance<ErrorBindingFragment>().lastOrNull { it.isVisible }
        try {
            CheckoutSteps.waitForRows {
                details()?.view?.let { ScreenReport.visibleTexts(it) }?.let { "Created" in it && it.any { t -> t.endsWith("09:00 - 11:00") } } == true
            }
        } catch (e: Throwable) {
            ScreenReport.fragments(home).forEach { println("  FRAGMENT $it visible=${it.isVisible} " + it.view?.let(ScreenReport::visibleTexts)) }
            throw e
        }
        assertEquals(order.code, details()!!.requireArguments().getString("be.dralera.my.be.dralera.feature.orders.details_id"))
    }

    /**
     * The home's time-slot tile (no slot booked yet: "Choose when you want your groceries.") opens the time-slot
     * reservation, whose service page offers the stand-in's next-day delivery to the customer's
     * address and goes on to the slot step.
     */
    @Test
    fun theTimeSlotTileOpensTheReservation() {
        val (home, _) = CheckoutSteps.signInWithABasket()
        tapTheTile(home, 3601, "Choose when you want your groceries.")
        val reservation = CheckoutSteps.follow(CheckoutSteps.controllers.last(), TimeSlotReservationActivity::class.java).get()
        CheckoutSteps.stage(reservation, "service page") { CheckoutSteps.toTheSlotStep(reservation) }
    }
}
