package start

import android.app.Activity
import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cart.ui.CartFragment
import app.checkout.delivery.OrderDetailsFragment
import app.shop.home.CategoriesFragment
import app.timeslot.binding.CartItemBinding
import app.ui.binding2.LabelBinding2
import be.dralera.core.view.cart.CartView
import be.dralera.feature.cart.CartActivity
import be.dralera.feature.checkout.ui.CheckoutActivity
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.feature.timeslot.TimeSlotReservationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.BackendState

/**
 * The basket as a guest uses it, against the backend stand-in: the toolbar's basket icon opens
 * the basket, which shows the lines that the stand-in holds for the guest's cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class BasketJobTest {

    @get:Rule
    val start = AppStartRule()

    /** The stand-in back to its seed, so each test starts from the same carts and slots. */
    @Test
    fun theBasketIconShowsTheLinesByCategory() {
        BasketJourney.startWithGuestCart("100004" to 1, "100001" to 2)
        val basket = BasketJourney.openBasket()
        BasketJourney.waitFor(basket) { it.containsAll(listOf("Bananas", "Carrots 1 kg")) }
        val texts = ScreenReport.visibleTexts(basket.requireView())
        println("BASKET $texts")
        ScreenReport.screenshot(basket.requireActivity(), File("target/start/basket.png"))
        // Each line stands under its category's header, with its unit price from the stand-in's
        // catalogue.
        for ((header, line) in listOf("Fruit" to "Bananas", "Vegetables" to "Carrots 1 kg")) {
            val between = texts.subList(texts.indexOf(header) + 1, texts.indexOf(line))
            assertTrue(texts.toString(), texts.indexOf(header) >= 0 && between.none { it == "Fruit" || it == "Vegetables" })
        }
        assertTrue(texts.toString(), texts.any { it.endsWith("1,99") } && texts.any { it.endsWith("0,99") })
        // Prices in the stand-in's currency (the bananas by weight, so approximate), and the total
        // of the lines: 0,99 + 2 x 1,99.
        assertTrue(texts.toString(), "€ 0,99" in texts && "± € 1,99" in texts && texts.none { it.contains("null") })
        assertTrue(texts.toString(), "€ 4,97" in texts)
        // Each line's quantity.
        assertTrue(texts.toString(), "2 x" in texts && "1 x" in texts)
    }

    @Test
    fun theCheckoutButtonGoesOnToTheCheckout() {
        // Above the seed's minimum spend of 30, so the basket lets the guest go on.
        BasketJourney.startWithGuestCart("100001" to 16)
        val basket = BasketJourney.openBasket()
        BasketJourney.waitFor(basket) { "Bananas" in it }
        AppStart.runUntil { basket.binding.button.isEnabled }
        assertEquals("Checkout", basket.binding.button.text.toString())
        basket.binding.button.performClick()
        BasketJourney.waitForStarted(CheckoutActivity::class.java.name)
    }

    @Test
    fun theTimeSlotCardOpensTheTimeSlotReservation() {
        val cart = BasketJourney.startWithGuestCart("100001" to 2)
        val basket = BasketJourney.openBasket()
        BasketJourney.waitFor(basket) { "Bananas" in it }
        // The banner's slot card, as a tap on it.
        val list = basket.binding.recyclerView
        fun banners() = (0 until list.childCount).map { list.getChildAt(it) }
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? CartItemBinding }
        AppStart.runUntil { AppStart.nextFrame(); banners().isNotEmpty() }
        val banner = banners().single()
        banner.cardLayout.performClick()
        val request = BasketJourney.waitForStarted(TimeSlotReservationActivity::class.java.name)

        // The reservation follows the cart's checkout defaults at the stand-in: a guest without a
        // postcode or an address yet starts on the service page (the order-details pager in its
        // reservation journey, 1), before any slot.
        val reservation = Robolectric.buildActivity(TimeSlotReservationActivity::class.java, request).setup().get()
        AppStart.runUntil { ScreenReport.fragments(reservation).any { it is OrderDetailsFragment && it.isResumed } }
        println("RESERVATION " + ScreenReport.visibleTexts(reservation.window.decorView))
        val page = ScreenReport.fragments(reservation).first { it is OrderDetailsFragment }
        assertEquals(1, page.requireArguments().getInt("be.dralera.debug.navigation.journey"))
        assertEquals(0, reservation.viewModel.reservationId)
        assertNull(LocalBackend.server.state.locked { cart.timeSlotCode })

        // Back with no earlier page leaves the reservation and tells the basket that nothing was
        // reserved.
        reservation.onBackPressed()
        AppStart.runUntil { reservation.isFinishing }
        val result = shadowOf(reservation)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(false, result.resultIntent.getBooleanExtra("be.dralera.debug.navigator.extra.data.key", true))
    }

    /**
     * Only one kilo of bananas is left for the guest's Bananas x2: the stand-in's cart reports the
     * line as short of stock, the app keeps it as a missing entry, and the basket shows the
     * missing-products banner with its count instead of the line; the carrots stay a line.
     */
    @Test
    fun aLineShortOfStockShowsTheMissingProductsBanner() {
        BasketJourney.startWithGuestCart("100004" to 1, "100001" to 2)
        LocalBackend.server.state.locked { products.getValue("100001").stock = 1 }
        val basket = BasketJourney.openBasket()
        BasketJourney.waitFor(basket) { "Missing products" in it && "Carrots 1 kg" in it }
        val list = basket.binding.recyclerView
        val banner = (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? LabelBinding2 }.single()
        assertEquals("1", banner.subtitleText.text.toString())
        assertTrue("Bananas" !in ScreenReport.visibleTexts(basket.requireView()))
    }

    /**
     * A guest with Bananas x2 in the basket signs in on the login form: the customer's new cart at
     * the stand-in takes in the guest's cart (`oldCartId`) and restores the customer's own earlier
     * cart (`toMergeCartGuid`, Carrots 1 kg), and the basket that the signed-in customer opens
     * shows both lines.
     */
    @Test
    fun aGuestsBasketJoinsTheCustomersAtSignIn() {
        val state = LocalBackend.server.state
        AppStart.launch("https://www.dralera.be/login")
        val login = AppStart.follow(LoginActivity::class.java)
        // The guest's cart, once the app has stored it as its own (its Room `cart` row).
        val file = RuntimeEnvironment.getApplication().getDatabasePath("dralera_database")
        fun stored() = runCatching {
            SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { DatabaseUtils.stringForQuery(it, "SELECT id FROM cart LIMIT 1", null) }
        }.getOrNull()
        var guest: BackendState.Cart? = null
        AppStart.runUntil { guest = stored()?.let { id -> state.locked { carts.values.firstOrNull { it.guid == id || it.code == id } } }; guest != null }
        state.locked { amendCart(guest!!, listOf("100001" to 2)) }
        // The customer's own cart from an earlier visit holds Carrots 1 kg; the sign-in restores it.
        state.locked { amendCart(cartFor(customers.getValue("C0001"), "current"), listOf("100004" to 1)) }

        AppStart.signInOnTheForm(login)
        AppStart.runUntil { state.locked { carts.values.any { it.customerId == "C0001" && it.entries.toMap() == mapOf("100001" to 2, "100004" to 1) } } }
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup()
        try {
            BasketJourney.home = home.get()
            val basket = BasketJourney.openBasket()
            BasketJourney.waitFor(basket) { "Bananas" in it && "Carrots 1 kg" in it }
        } finally {
            AppStart.close(mutableListOf(home))
        }
    }
}

/** The steps every basket test takes: a guest's cart with products, then the basket icon. */
object BasketJourney {

    lateinit var home: HomeActivity

    /**
     * Starts the app as a guest and puts [entries] into the guest's cart at the stand-in, as a
     * basket filled on another device; the app reads it back when the basket opens.
     */
    fun startWithGuestCart(vararg entries: Pair<String, Int>): BackendState.Cart {
        AppStart.launch()
        home = AppStart.follow(HomeActivity::class.java)
        QueuedWork.run()
        val state = LocalBackend.server.state
        var cart: BackendState.Cart? = null
        AppStart.runUntil { cart = state.locked { carts.values.lastOrNull { it.customerId == "anonymous" } }; cart != null }
        state.locked { amendCart(cart!!, entries.toList()) }
        return cart!!
    }

    /** The Shop tab's toolbar basket icon, then the basket screen it opens. */
    fun openBasket(): CartFragment {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        AppStart.runUntil { ScreenReport.fragments(home).any { it is CategoriesFragment && it.isVisible } }
        val shop = ScreenReport.fragments(home).first { it is CategoriesFragment }
        ScreenReport.firstOf(shop.requireView(), CartView::class.java).performClick()
        val activity = AppStart.follow(CartActivity::class.java)
        AppStart.runUntil { ScreenReport.fragments(activity).any { it is CartFragment && it.isResumed } }
        return ScreenReport.fragments(activity).first { it is CartFragment } as CartFragment
    }

    /** Runs the app until it starts an activity of [className]; returns its intent. */
    fun waitForStarted(className: String): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        AppStart.runUntil {
            generateSequence { app.nextStartedActivity }.forEach { if (it.component?.className == className) started = it }
            started != null
        }
        return started!!
    }

    /** Runs the app until the basket shows what [done] wants; on a time-out prints what it shows. */
    fun waitFor(basket: CartFragment, done: (List<String>) -> Boolean) {
        try {
            AppStart.runUntil { done(ScreenReport.visibleTexts(basket.requireView())) }
        } catch (e: IllegalStateException) {
            println("BASKET " + ScreenReport.visibleTexts(basket.requireView()))
            println("ROWS " + basket.cartAdapter.currentList.map { it.javaClass.simpleName + ":" + it.rowType })
            throw e
        }
    }
}
