package start

import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.allViews
import android.widget.TextView
import be.dralera.feature.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.databinding.DataBindingUtil
import app.ui.binding2.LoginFormBinding
import be.dralera.feature.login.LoginActivity
import be.dralera.my.R
import login.LoginFragment
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.view.KeyEvent
import app.shop.home.CategoriesFragment
import autosuggest.SearchFragment
import be.dralera.core.view.SearchBox
import be.dralera.feature.lists.listoflists.ChooseListActivity
import productbinding.ItemProductGridBinding
import app.product.databinding2.ProductSearchBinding
import productlist.ProductViewHolder
import androidx.core.content.IntentCompat
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.model.dto.cart.FetchState
import be.dralera.core.platform.DraleraApplication
import cart.factory.CartComponent
import be.dralera.feature.ibiza.welcome.ui.WelcomeActivity

/**
 * The shopping lists jobs from the start, against the backend stand-in: a guest opens the Lists
 * tab, signs in from it as the seeded customer, sees the customer's list and creates another.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class OrdersListsJobTest {

    @get:Rule
    val start = AppStartRule()

    private fun <T : View> firstOrNull(view: View, type: Class<T>): T? = when {
        type.isInstance(view) && view.isShown -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstOrNull(view.getChildAt(it), type) }
        else -> null
    }

    private fun <T> diagnose(home: HomeActivity, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace(System.out)
        listsScreen(home)?.listsAdapter?.currentList?.forEach { println("  ROW ${it.rowType} $it") }
        println("  STATE " + listsScreen(home)?.viewModel?.listsState?.value?.state + " " + listsScreen(home)?.viewModel?.listsState?.value?.data)
        ScreenReport.fragments(home).forEach { println("  FRAGMENT $it visible=${it.isVisible} state=${it.lifecycle.currentState} view=${it.view?.visibility} attached=${it.view?.isAttachedToWindow} hidden=${it.isHidden}") }
        listDetailsInAnyState(home)?.let { println("  DETAILS " + androidx.lifecycle.ViewModelProvider(it)[listdetails.ListDetailsViewModel::class.java].productsState.value) }
        ScreenReport.dump(home.window.decorView)
        throw e
    }

    private fun listsScreen(home: HomeActivity): app.lists2.ListOfListsFragment? =
        ScreenReport.fragments(home).filterIsInstance<app.lists2.ListOfListsFragment>().firstOrNull { it.isVisible }

    /** From the start: the Lists tab, its login, and back on the tab the seeded list (or [shown]). */
    private fun signInFromTheListsTab(shown: String = "Weekly shopping"): HomeActivity {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        QueuedWork.run()
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        val login = diagnose(home) {
            AppStart.runUntil { listsScreen(home)?.view?.let { firstOrNull(it, Button::class.java) } != null }
            assertEquals(emptyList<String>(), ScreenReport.unlabelled(listsScreen(home)!!.requireView()))
            assertTrue(firstOrNull(listsScreen(home)!!.requireView(), Button::class.java)!!.performClick())
            AppStart.follow(LoginActivity::class.java)
        }
        val request = AppStart.startedIntents.last { it.component?.className == LoginActivity::class.java.name }
        AppStart.signInOnTheForm(login)
        // As Android does, the login's result goes back to the lists screen that asked for it (888).
        shadowOf(home).receiveResult(request, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        diagnose(home) {
            AppStart.runUntil { ScreenReport.visibleTexts(home.window.decorView).contains(shown) }
        }
        return home
    }

    /**
     * The stand-in cannot give the customer's lists (500) when the tab loads them after the login:
     * the tab shows the error row instead of lists; once the stand-in answers again, its button
     * loads the lists.
     */
    @Test
    fun aFailedLoadOfTheListsShowsTheErrorRowAndItsButtonLoadsThem() {
        LocalBackend.server.state.locked { stubserver.ordersState(this).listsDown = true }
        val retry = "Try again"
        val home = signInFromTheListsTab(shown = retry)
        val texts = ScreenReport.visibleTexts(listsScreen(home)!!.requireView())
        println("LISTS ERROR $texts")
        assertTrue(texts.toString(), "Weekly shopping" !in texts)
        LocalBackend.server.state.locked { stubserver.ordersState(this).listsDown = false }
        val button = listsScreen(home)!!.requireView().allViews.filterIsInstance<Button>().first { it.isShown && it.text.toString() == retry }
        assertTrue(button.performClick())
        diagnose(home) { AppStart.runUntil { ScreenReport.visibleTexts(home.window.decorView).contains("Weekly shopping") } }
    }

    /**
     * The guest's Lists tab asks to log in; after the login the lists show the seeded one. A new
     * list needs a name that is not blank; a valid one is created on the server and listed.
     */
    @Test
    fun aGuestSignsInFromTheListsTabAndCreatesAList() {
        val home = signInFromTheListsTab()
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(listsScreen(home)!!.requireView()))
        // The first row of the lists is the "add list" button; it opens the create dialog.
        val rows = listsScreen(home)!!.requireView().findViewById<RecyclerView>(R.id.list_of_lists_recycler_view)!!
        assertTrue(firstOrNull(rows.getChildAt(0), Button::class.java)!!.performClick())
        AppStart.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val name = dialog.findViewById<EditText>(R.id.input_text_list_name)!!
        val create = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        // The dialog's size holds its name field and its buttons.
        assertTrue(ScreenReport.shownWhole(name) && ScreenReport.shownWhole(create))

        // A blank name cannot be confirmed.
        name.setText("   ")
        AppStart.runUntil { true }
        assertFalse(create.isEnabled)

        name.setText("Barbecue")
        assertTrue(create.isEnabled)
        create.performClick()
        diagnose(home) {
            AppStart.runUntil { ScreenReport.visibleTexts(home.window.decorView).contains("Barbecue") }
        }
        assertFalse(dialog.isShowing)
        val texts = ScreenReport.visibleTexts(home.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Weekly shopping", "Barbecue")))
        val lists = LocalBackend.server.state.locked { customers.getValue("C0001").lists.values.map { it.name } }
        assertTrue(lists.toString(), lists.contains("Barbecue"))
    }

    private fun listDetailsInAnyState(home: HomeActivity): listdetails.ListDetailsFragment? =
        ScreenReport.fragments(home).filterIsInstance<listdetails.ListDetailsFragment>().firstOrNull()

    private fun listDetails(home: HomeActivity): listdetails.ListDetailsFragment? =
        ScreenReport.fragments(home).filterIsInstance<listdetails.ListDetailsFragment>().firstOrNull { it.isVisible }

    /**
     * The customer signed in before home opens: the Lists tab shows the seeded list; a tap on it
     * opens it with its products, and its header's button puts the whole list into the basket,
     * the app's and the stand-in's.
     */
    @Test
    fun theSignedInCustomerOpensAListFromTheListsTabAndAddsItToTheBasket() {
        AppStart.launch("https://www.dralera.be/login")
        val login = AppStart.follow(LoginActivity::class.java)
        AppStart.signInOnTheForm(login)
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        QueuedWork.run()
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        diagnose(home) {
            AppStart.runUntil { listsScreen(home)?.view?.let { firstOrNullText(it, "Weekly shopping") } != null }
            assertFalse(ScreenReport.visibleTexts(home.window.decorView).contains(home.getString(R.string.generic_error_title)))
            var row: View = firstOrNullText(listsScreen(home)!!.requireView(), "Weekly shopping")!!
            while (!row.hasOnClickListeners()) row = row.parent as View
            assertTrue(row.performClick())
            AppStart.runUntil { listDetails(home)?.view?.let { ScreenReport.visibleTexts(it).any { text -> text.endsWith("Sourdough loaf 800 g") } } == true }
        }
        val texts = ScreenReport.visibleTexts(listDetails(home)!!.requireView())
        println("LIST $texts")
        assertTrue(texts.toString(), texts.any { it.endsWith("Semi-skimmed milk 1 l") })
        val addAll = home.getString(R.string.orders_add_all_products_button)
        val cartCount = { listDetails(home)!!.requireView().findViewById<TextView>(R.id.cart_text)?.text.toString() }
        AppStart.runUntil { cartCount() == "0" }
        diagnose(home) {
            val button = firstOrNullText(listDetails(home)!!.requireView(), addAll)!!
            assertTrue(button.performClick())
            // The basket that the screen's cart icon counts holds the list's two products.
            AppStart.runUntil { cartCount() == "2" }
            // The app sends them to the stand-in's basket: one package of each on top of what the
            // basket held (nothing).
            AppStart.runUntil { basket().keys.containsAll(listOf("100005", "100009")) }
        }
        assertTrue(basket().toString(), basket() == mapOf("100005" to 1, "100009" to 1))
    }

    /**
     * The stand-in answers the list's add with a server error: the app's basket fetch ends in an
     * Error state, not in Processing, and its store goes back to Idle.
     */
    @Test
    fun aListAddThatTheStandInRefusesIsReportedAsFailed() {
        AppStart.launch("https://www.dralera.be/login")
        AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java))
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        QueuedWork.run()
        val fetch = (DraleraApplication.applicationComponent as CartComponent).getCartUseCase()
        val states = fetch.cartUpdateState.test()
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        AppStart.runUntil { listsScreen(home)?.view?.let { firstOrNullText(it, "Weekly shopping") } != null }
        var row: View = firstOrNullText(listsScreen(home)!!.requireView(), "Weekly shopping")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        assertTrue(row.performClick())
        AppStart.runUntil { listDetails(home)?.view?.let { ScreenReport.visibleTexts(it).any { text -> text.endsWith("Sourdough loaf 800 g") } } == true }
        val addAll = home.getString(R.string.orders_add_all_products_button)
        val switch = stubserver.amendFailures(LocalBackend.server.state)
        LocalBackend.server.state.locked { switch.failures = 1 }
        assertTrue(firstOrNullText(listDetails(home)!!.requireView(), addAll)!!.performClick())
        AppStart.runUntil { states.values().lastOrNull() is FetchState.Error }
        assertEquals(FetchState.Idle, fetch.fetchStateStore.value)
    }

    /** The products and quantities of the seeded customer's basket on the stand-in. */
    private fun basket() = LocalBackend.server.state.locked {
        cartFor(customers.getValue("C0001"), "current").entries.toMap()
    }

    /**
     * The finger moves across [row] of [list] a frame at a time, to the left when [left], as a
     * swipe; each frame is drawn, as the screen does, so that the row follows the finger.
     */
    private fun swipe(list: RecyclerView, row: View, left: Boolean) {
        val y = row.top + row.height / 2f
        val from = list.width * (if (left) 0.9f else 0.1f)
        val to = list.width * (if (left) 0.1f else 0.9f)
        val down = SystemClock.uptimeMillis()
        // A canvas without pixels: Robolectric's bitmaps refuse the empty action areas that a
        // device draws as nothing.
        val frame = Canvas()
        for (step in 0..11) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, from + (to - from) * minOf(step, 10) / 10, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
            list.draw(frame)
            AppStart.nextFrame()
        }
    }

    /** The Lists tab's rows and, once it is laid out, the row of the list called [name]. */
    private fun listRow(home: HomeActivity, name: String): Pair<RecyclerView, View> {
        val rows = listsScreen(home)!!.requireView().findViewById<RecyclerView>(R.id.list_of_lists_recycler_view)!!
        var row: View = firstOrNullText(rows, name)!!
        while (row.parent !== rows) row = row.parent as View
        return rows to row
    }

    /** A swipe of a list's row to the left renames the list: the stand-in and the tab show the new name. */
    @Test
    fun theCustomerRenamesAListWithASwipe() {
        val home = signInFromTheListsTab()
        val before = ShadowDialog.getLatestDialog()
        diagnose(home) {
            val (rows, row) = listRow(home, "Weekly shopping")
            swipe(rows, row, left = true)
            AppStart.runUntil { ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true } }
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.input_text_list_name)!!.setText("Weekend shopping")
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick())
        diagnose(home) {
            AppStart.runUntil { listsScreen(home)?.view?.let { firstOrNullText(it, "Weekend shopping") } != null }
        }
        val lists = LocalBackend.server.state.locked { customers.getValue("C0001").lists.values.map { it.name } }
        assertTrue(lists.toString(), lists == listOf("Weekend shopping"))
    }

    /**
     * A standard list that the customer may not change ("Previously bought", read-only at the
     * stand-in) is among the tab's lists; a swipe to rename it shows the can't-modify alert instead
     * of the rename dialog, and the list keeps its name at the stand-in.
     */
    @Test
    fun aStandardListCannotBeRenamed() {
        LocalBackend.server.state.locked {
            val standard = stubserver.BackendState.ShoppingList(nextCode("L"), "Previously bought")
            customers.getValue("C0001").lists[standard.code] = standard
            stubserver.ordersState(this).readOnlyLists.add(standard.code)
        }
        val home = signInFromTheListsTab(shown = "Previously bought")
        val before = ShadowDialog.getLatestDialog()
        diagnose(home) {
            val (rows, row) = listRow(home, "Previously bought")
            swipe(rows, row, left = true)
            AppStart.runUntil { ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true } }
        }
        val alert = ShadowDialog.getLatestDialog()
        val texts = ScreenReport.visibleTexts(alert.window!!.decorView)
        assertTrue(texts.toString(), texts.contains(home.getString(R.string.cant_modify_list_alert_title)))
        assertTrue(alert.findViewById<EditText>(R.id.input_text_list_name) == null)
        val lists = LocalBackend.server.state.locked { customers.getValue("C0001").lists.values.map { it.name } }
        assertTrue(lists.toString(), lists.contains("Previously bought") && lists.contains("Weekly shopping"))
    }

    /** A swipe of a list's row to the right, confirmed, deletes the list on the stand-in and from the tab. */
    @Test
    fun theCustomerDeletesAListWithASwipe() {
        val home = signInFromTheListsTab()
        val before = ShadowDialog.getLatestDialog()
        diagnose(home) {
            val (rows, row) = listRow(home, "Weekly shopping")
            swipe(rows, row, left = false)
            AppStart.runUntil { ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true } }
            assertTrue(ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick())
            AppStart.runUntil { LocalBackend.server.state.locked { customers.getValue("C0001").lists.isEmpty() } }
            AppStart.runUntil { listsScreen(home)?.view?.let { firstOrNullText(it, "Weekly shopping") } == null }
        }
    }

    private fun firstOrNullText(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstOrNullText(view.getChildAt(it), text) }
        else -> null
    }

    /** Signed in before home opens (the login link), home then shows the bar's tab number [tab]. */
    private fun signedInHomeOnTab(tab: Int): HomeActivity {
        val home = LoyaltyStart.signedInHome()
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(tab).itemId
        return home
    }

    /** Taps the row (the first parent that takes clicks) of [text]. */
    private fun tap(text: View) {
        var row: View = text
        while (!row.hasOnClickListeners()) row = row.parent as View
        assertTrue(row.performClick())
    }

    /** The list picker that the app opened for a product: a tap on the list called [name]. */
    private fun pickList(name: String) {
        val picker = AppStart.follow(ChooseListActivity::class.java)
        AppStart.runUntil { AppStart.nextFrame(); firstOrNullText(picker.window.decorView, name) != null }
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(picker.window.decorView))
        tap(firstOrNullText(picker.window.decorView, name)!!)
    }

    /** The products of the seeded customer's list called [name] on the stand-in. */
    private fun entriesOf(name: String) = LocalBackend.server.state.locked {
        customers.getValue("C0001").lists.values.single { it.name == name }.entries.toMap()
    }

    /**
     * In a list's details a tap on a product opens the list picker from the Lists tab; the
     * product goes onto the chosen list at the stand-in.
     */
    @Test
    fun theCustomerAddsAProductOfAListToAnotherList() {
        LocalBackend.server.state.locked { customers.getValue("C0001").lists["L9001"] = stubserver.BackendState.ShoppingList("L9001", "Barbecue") }
        val home = signedInHomeOnTab(3)
        diagnose(home) {
            AppStart.runUntil { listsScreen(home)?.view?.let { firstOrNullText(it, "Weekly shopping") } != null }
            tap(firstOrNullText(listsScreen(home)!!.requireView(), "Weekly shopping")!!)
            val bread = { listDetails(home)?.view?.let { ScreenReport.visibleTexts(it).firstOrNull { t -> t.endsWith("Sourdough loaf 800 g") } } }
            AppStart.runUntil { AppStart.nextFrame(); bread() != null }
            tap(firstOrNullText(listDetails(home)!!.requireView(), bread()!!)!!)
            pickList("Barbecue")
        }
        AppStart.runUntil { entriesOf("Barbecue").isNotEmpty() }
        assertTrue(entriesOf("Barbecue").toString(), entriesOf("Barbecue") == mapOf("100009" to 1))
        assertTrue(entriesOf("Weekly shopping") == mapOf("100005" to 2, "100009" to 1))
    }

    /** From the Shop tab's search box, the listing of [query]; returns the list button of [name]'s tile. */
    private fun listButtonInTheListingOf(home: HomeActivity, query: String, name: String): View {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        AppStart.runUntil { ScreenReport.fragments(home).any { it is CategoriesFragment && it.isVisible } }
        val shopBox = ScreenReport.firstOf(SearchScreens.fragment<CategoriesFragment>(home).requireView(), SearchBox::class.java)
        val down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        shopBox.queryEditText.dispatchTouchEvent(down)
        AppStart.runUntil { ScreenReport.fragments(home).any { it is SearchFragment && it.isResumed } }
        val box = ScreenReport.firstOf(SearchScreens.fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
        box.queryEditText.setText(query)
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val listing = SearchScreens.listingShowing(home, name)
        var row: View = firstOrNullText(listing.requireView(), name)!!
        while (row.parent !is RecyclerView) row = row.parent as View
        val tile = ((row.parent as RecyclerView).getChildViewHolder(row) as ProductViewHolder<*>).binding
        return (tile as? ItemProductGridBinding)?.tile?.wishlistButton ?: (tile as ProductSearchBinding).wishlistButton
    }

    /** A search listing's tile has a list button: the signed-in customer puts the product on a list. */
    @Test
    fun theCustomerAddsAProductOfASearchListingToAList() {
        val home = signedInHomeOnTab(0)
        diagnose(home) {
            assertTrue(listButtonInTheListingOf(home, "juice", "Orange juice 1 l").performClick())
            pickList("Weekly shopping")
        }
        AppStart.runUntil { entriesOf("Weekly shopping").containsKey("100012") }
        assertTrue(entriesOf("Weekly shopping").toString(), entriesOf("Weekly shopping") == mapOf("100005" to 2, "100009" to 1, "100012" to 1))
    }

    /**
     * A guest's tap on a tile's list button asks to log in first; agreeing opens the welcome
     * (sign-in) screen, which carries the product to add once signed in.
     */
    @Test
    fun aGuestIsAskedToLogInBeforeAddingAProductToAList() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        QueuedWork.run()
        diagnose(home) {
            assertTrue(listButtonInTheListingOf(home, "juice", "Orange juice 1 l").performClick())
            AppStart.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(ShadowDialog.getLatestDialog().findViewById<Button>(android.R.id.button1)!!.performClick())
        }
        val welcome = AppStart.follow(WelcomeActivity::class.java)
        val product = IntentCompat.getParcelableExtra(welcome.intent, "be.dralera.feature.ibiza.welcome.welcome.activity.addToListData", ObneTiaData::class.java)
        assertTrue(product.toString(), product?.product?.productId == "100012")
    }
}
