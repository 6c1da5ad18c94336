package start

import android.view.View
import androidx.core.view.allViews
import android.widget.Button
import android.widget.TextView
import be.dralera.my.R
import org.robolectric.shadows.ShadowDialog
import app.address.error.AppException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.lists.listoflists.ChooseListActivity
import be.dralera.feature.login.LoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import orderdetails2.ErrorBindingFragment
import orders.OrdersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The jobs on one order of the history, from the start against the backend stand-in: the seeded
 * customer signs in from the Orders tab and opens the open order of the coming days.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that an order's rows, its products last, are all laid out.
@Config(application = LocalEnvironmentApplication::class, qualifiers = "h1600dp")
class OrdersDetailsJobTest {

    @get:Rule
    val start = AppStartRule()

    private fun <T> diagnose(home: HomeActivity, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace(System.out)
        ScreenReport.fragments(home).forEach { println("  FRAGMENT $it visible=${it.isVisible} state=${it.lifecycle.currentState}") }
        runCatching { details(home)?.orderAdapter?.items?.forEach { println("  ROW ${it.rowType} $it") } }
        ScreenReport.dump(home.window.decorView)
        throw e
    }

    private fun <T : View> firstOrNull(view: View, type: Class<T>, where: (T) -> Boolean = { true }): T? =
        view.allViews.filterIsInstance(type).firstOrNull { it.isShown && where(it) }

    private fun details(home: HomeActivity): ErrorBindingFragment? =
        ScreenReport.fragments(home).filterIsInstance<ErrorBindingFragment>().firstOrNull { it.isVisible }

    /** The open order of the seed, as the stand-in holds it. */
    private fun openOrder() = LocalBackend.server.state.locked { customers.getValue("C0001").orders.first { it.timeSlotCode != null } }

    /** The products and quantities of the seeded customer's basket on the stand-in. */
    private fun basket() = LocalBackend.server.state.locked {
        cartFor(customers.getValue("C0001"), "current").entries.toMap()
    }

    /**
     * From the start: the Orders tab, its login, and a tap on the history's row that shows
     * [status]; returns once that order's details screen shows its slot's [hours].
     */
    private fun openTheOrder(status: (HomeActivity) -> String = { "Created" }, hours: String? = "09:00 - 11:00", beforeTap: () -> Unit = {}): HomeActivity {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        QueuedWork.run()
        tabs.selectedItemId = tabs.menu.getItem(2).itemId
        val orders = { ScreenReport.fragments(home).filterIsInstance<OrdersFragment>().firstOrNull { it.isVisible } }
        val login = diagnose(home) {
            AppStart.runUntil { orders()?.requireBinding()?.itemList?.let { firstOrNull(it, Button::class.java) } != null }
            assertTrue(firstOrNull(orders()!!.requireBinding().itemList, Button::class.java)!!.performClick())
            AppStart.follow(LoginActivity::class.java)
        }
        AppStart.signInOnTheForm(login)
        diagnose(home) {
            AppStart.runUntil { ScreenReport.visibleTexts(home.window.decorView).contains(status(home)) }
            val label = firstOrNull(orders()!!.requireBinding().itemList, TextView::class.java) { it.text.toString() == status(home) }!!
            var row: View = label
            while (!row.hasOnClickListeners()) row = row.parent as View
            beforeTap()
            assertTrue(row.performClick())
            AppStart.runUntil { details(home)?.view?.let { ScreenReport.visibleTexts(it).any { text -> hours == null || text.endsWith(hours) } } == true }
        }
        return home
    }

    /**
     * The open order's details show its status, its slot, how it is delivered and paid, and its
     * total, which the stand-in computed from the order's products and the slot's cost, and a
     * line per product with its quantity.
     */
    @Test
    fun theCustomerOpensAnOrderOfTheHistoryAndSeesItsDetails() {
        val home = openTheOrder()
        val texts = ScreenReport.visibleTexts(details(home)!!.requireView())
        println("DETAILS $texts")
        val order = openOrder()
        val total = "%.2f".format(java.util.Locale.ROOT, order.total).replace('.', ',')
        assertTrue(texts.toString(), texts.containsAll(listOf("Created", "Delivery to Home", "Card", "Order ${order.code}")))
        assertTrue(texts.toString(), texts.any { it.startsWith("€") && it.endsWith(total) })
        // The delivery section's slot reads in the form of the status above it and of the app's
        // other screens: both read "22/12/2026 09:00 - 11:00".
        val day = LocalBackend.server.state.locked { timeSlots.getValue(order.timeSlotCode!!).date }
        val slot = day.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 09:00 - 11:00"
        assertEquals(texts.toString(), 2, texts.count { it == slot })
        // Its product lines come last: each of the order's products with its quantity ("2x Bananas").
        val lines = LocalBackend.server.state.locked { order.entries.map { (code, qty) -> "${qty}x " + products.getValue(code).name } }
        val list = details(home)!!.requireBinding().recyclerView
        diagnose(home) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            AppStart.runUntil {
                AppStart.nextFrame()
                ScreenReport.visibleTexts(list).containsAll(lines)
            }
        }
        assertEquals(listOf<String>(), ScreenReport.unlabelled(list, "item_product_purchase_view_14"))
    }

    /**
     * The stand-in no longer finds the order when its details load (it answers 400
     * UnknownIdentifierError): the details show their error screen instead of the order; once the
     * stand-in has the order again, the error screen's button loads it.
     */
    @Test
    fun aFailedLoadShowsTheErrorScreenAndItsButtonLoadsTheOrderAgain() {
        // The part's state puts the seeded orders into the history when it is first asked for.
        LocalBackend.server.state.locked { stubserver.ordersState(this) }
        val order = openOrder()
        val customer = LocalBackend.server.state.locked { customers.getValue("C0001") }
        val home = openTheOrder(hours = null, beforeTap = { LocalBackend.server.state.locked { customer.orders.remove(order) } })
        val error = details(home)!!.requireBinding().errorContainer
        diagnose(home) { AppStart.runUntil { error.root.isShown && error.actionButton.isShown } }
        println("ERROR SCREEN " + ScreenReport.visibleTexts(error.root))
        assertTrue(ScreenReport.visibleTexts(details(home)!!.requireView()).none { it.endsWith("09:00 - 11:00") })
        LocalBackend.server.state.locked { customer.orders.add(0, order) }
        assertTrue(error.actionButton.performClick())
        diagnose(home) {
            AppStart.runUntil { !error.root.isShown && ScreenReport.visibleTexts(details(home)!!.requireView()).any { it.endsWith("09:00 - 11:00") } }
        }
    }

    /**
     * The customer cancels the open order from its details; the stand-in holds it cancelled and
     * the details load it again: "Cancelled", without the Cancel button. Back on the history, the
     * open orders' section has none left and says so in a row of its text's height.
     */
    @Test
    fun theCustomerCancelsTheOpenOrder() {
        val home = openTheOrder()
        val cancel = home.getString(R.string.orders_cancel_order_button)
        diagnose(home) {
            assertTrue(firstOrNull(details(home)!!.requireView(), Button::class.java) { it.text.toString() == cancel }!!.performClick())
            AppStart.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick())
            AppStart.runUntil { openOrder().status == "CANCELLED" }
            AppStart.runUntil { ScreenReport.visibleTexts(details(home)!!.requireView()).contains("Cancelled") }
        }
        assertTrue(firstOrNull(details(home)!!.requireView(), Button::class.java) { it.text.toString() == cancel } == null)
        home.onBackPressed()
        val none = home.getString(R.string.my_orders_empty_open_holder)
        val empty = diagnose(home) {
            AppStart.runUntil { details(home) == null && firstOrNull(home.window.decorView, TextView::class.java) { it.text.toString() == none } != null }
            firstOrNull(home.window.decorView, TextView::class.java) { it.text.toString() == none }!!
        }
        println("HISTORY AFTER THE CANCEL ${ScreenReport.visibleTexts(home.window.decorView)} (${empty.height} px)")
        assertTrue("${empty.height}", empty.height in 1 until 400)
        assertTrue(ScreenReport.visibleTexts(home.window.decorView).contains("Cancelled"))
    }

    /**
     * Past the cut-off, when the day of the order's slot has come, the stand-in refuses the
     * cancellation ("slotFreezeTimeExpired"): the app takes it as a cancellation that is no
     * longer possible, which its error handler reports without a dialog, and the order stays open.
     */
    @Test
    fun anOrderWhoseDeliveryDayHasComeCannotBeCancelled() {
        LocalBackend.server.state.locked {
            val today = java.time.LocalDate.now()
            stubserver.ordersState(this).pastSlots[openOrder().code] = stubserver.BackendState.TimeSlot("TS-today", today, 9, 11, 0, 0.0)
        }
        val home = openTheOrder()
        val cancel = home.getString(R.string.orders_cancel_order_button)
        val reports = FirebaseCrashlytics.getInstance().recordedExceptions
        diagnose(home) {
            assertTrue(firstOrNull(details(home)!!.requireView(), Button::class.java) { it.text.toString() == cancel }!!.performClick())
            AppStart.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick())
            AppStart.runUntil {
                synchronized(reports) { reports.toList() }.any { it is AppException.CancelOrderException && it.reasonCode == "slotFreezeTimeExpired" }
            }
        }
        assertTrue(openOrder().status == "CREATED")
        assertTrue(ScreenReport.visibleTexts(details(home)!!.requireView()).contains("Created"))
    }

    /** A delivered order's products go into the basket again with one tap in its details. */
    @Test
    fun theCustomerReordersADeliveredOrder() {
        val home = openTheOrder({ it.getString(R.string.order_delivered_status_display) }, "14:00 - 16:00")
        val addAll = home.getString(R.string.orders_add_all_products_button)
        diagnose(home) {
            assertTrue(firstOrNull(details(home)!!.requireView(), Button::class.java) { it.text.toString() == addAll }!!.performClick())
            AppStart.runUntil { basket().keys.containsAll(listOf("100002", "100008", "100012")) }
        }
        assertTrue(basket().toString(), basket()["100008"] == 2)
    }

    /**
     * The customer changes the open order: after the confirmation its products are back in the
     * basket on the stand-in, which checkout places again.
     */
    @Test
    fun theCustomerChangesTheOpenOrder() {
        val home = openTheOrder()
        val change = home.getString(R.string.orders_change_order_button)
        diagnose(home) {
            assertTrue(firstOrNull(details(home)!!.requireView(), Button::class.java) { it.text.toString() == change }!!.performClick())
            AppStart.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick())
            AppStart.runUntil { basket() == openOrder().entries }
        }
        assertTrue(openOrder().status == "CREATED")
    }

    /**
     * A tap on a product line of the order opens the list picker for that product; choosing the
     * seeded list puts the product on it at the stand-in.
     */
    @Test
    fun theCustomerAddsAProductOfAnOrderToAList() {
        val home = openTheOrder()
        val list = details(home)!!.requireBinding().recyclerView
        val picker = diagnose(home) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            AppStart.runUntil { AppStart.nextFrame(); firstOrNull(list, TextView::class.java) { it.text.endsWith("Bananas") } != null }
            var row: View = firstOrNull(list, TextView::class.java) { it.text.endsWith("Bananas") }!!
            while (!row.hasOnClickListeners()) row = row.parent as View
            assertTrue(row.performClick())
            AppStart.follow(ChooseListActivity::class.java)
        }
        val weekly = { firstOrNull(picker.window.decorView, TextView::class.java) { it.text.toString() == "Weekly shopping" } }
        AppStart.runUntil { AppStart.nextFrame(); weekly() != null }
        var row: View = weekly()!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        assertTrue(row.performClick())
        AppStart.runUntil { listEntries().containsKey("100001") }
        assertTrue(listEntries().toString(), listEntries() == mapOf("100005" to 2, "100009" to 1, "100001" to 1))
    }

    /**
     * Track and trace: the open order is on its way (the stand-in holds it as DELIVERY_PLANNED
     * with the tracking device TD-0042). Its details ask for the device's position (GraphQL
     * getTrackAndTraceInfo) and put the Directions route from the driver to the delivery address
     * into the map row: the stand-in's straight line in four steps, five points. Back then
     * closes the details and stops the tracking.
     */
    @Test
    fun theCustomerFollowsTheDriverOfAnOrderOnItsWay() {
        LocalBackend.server.state.locked {
            // The part's state puts the seeded orders into the history when it is first asked for.
            val orders = stubserver.ordersState(this)
            openOrder().status = "DELIVERY_PLANNED"
            orders.orderTracking[openOrder().code] = "TD-0042"
        }
        val home = openTheOrder({ "Delivery planned" })
        fun route() = details(home)?.orderAdapter?.items?.filterIsInstance<order.sections.OrderMapSection>()?.singleOrNull()?.route
        diagnose(home) { AppStart.runUntil { route() != null } }
        val path = route()!!.path
        println("TRACK AND TRACE $path")
        assertEquals(5, path.size)
        assertEquals(51.2093, path.first().latitude, 1e-6)
        assertEquals(4.3930, path.first().longitude, 1e-6)
        assertEquals(51.2172, path.last().latitude, 1e-6)
        assertEquals(4.4079, path.last().longitude, 1e-6)
        val (tracked, directions) = LocalBackend.server.state.locked {
            stubserver.ordersState(this).let { it.trackingRequests.toSet() to it.directionsRequests.toList() }
        }
        assertEquals(setOf("TD-0042"), tracked)
        assertEquals("Kerkstraat 12, 2000 Antwerp", directions.first().second)
        // Back closes the details (the Orders tab pops them off its stack) and the history shows
        // again; the details' view model goes, and the tracking that polls every second with it.
        home.onBackPressed()
        diagnose(home) {
            AppStart.runUntil { details(home) == null && ScreenReport.visibleTexts(home.window.decorView).contains("Delivery planned") }
        }
    }

    /**
     * A tracking device that the stand-in does not know has no position (getTrackingInfo is null):
     * the map row stays without a route and shows its error overlay.
     */
    @Test
    fun aDeviceWithoutAPositionLeavesTheMapWithoutARoute() {
        LocalBackend.server.state.locked {
            val orders = stubserver.ordersState(this)
            openOrder().status = "DELIVERY_PLANNED"
            orders.orderTracking[openOrder().code] = "TD-0404"
        }
        val home = openTheOrder({ "Delivery planned" })
        fun map() = details(home)?.orderAdapter?.items?.filterIsInstance<order.sections.OrderMapSection>()?.singleOrNull()
        diagnose(home) { AppStart.runUntil { map()?.errorOverlayVisible == true } }
        assertEquals(null, map()!!.route)
        LocalBackend.server.state.locked {
            assertTrue(stubserver.ordersState(this).trackingRequests.contains("TD-0404"))
            assertTrue(stubserver.ordersState(this).directionsRequests.isEmpty())
        }
    }

    /** The products of the seeded customer's list on the stand-in. */
    private fun listEntries() = LocalBackend.server.state.locked {
        customers.getValue("C0001").lists.values.single().entries.toMap()
    }
}
