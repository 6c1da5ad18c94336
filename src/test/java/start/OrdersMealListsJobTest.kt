package start

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.items.ItemMealShoppingListItemBinding
import app.di.factory5.ShoppingListFragment
import databinding.FragmentMealShoppingListDetailBinding
import selvatro.ui.SelvaTroFragment
import selvatro.ui.SelvaTroMenuSheet
import app.databinding.items.BottomSheetSelvaTroMenuBinding
import shoppinglist.ProductItemModel
import app.shopping.model.ShoppingListItemModel
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import app.databinding.items.FragmentProductSearchBinding
import app.databinding.items.ItemMealSearchFreeTextItemBinding
import app.databinding.items.ItemMealSearchProductItemBinding
import app.databinding.items.ShoppingListBaseBinding
import app.databinding.items.ShoppingListTileBinding
import listdetails.ListDetailsFragment
import app.recipes.model2.ShoppingListItem
import feature.productsearch.ProductSearchFragment
import models.CategoryHeaderItem
import shoppinglist.FreeTextItemModel
import androidx.recyclerview.widget.RecyclerView
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import recipes.landing.MealRecipesLandingFragment

/**
 * The meal shopping lists ("My shopping lists") from the start: the signed-in customer opens them
 * from the recipes landing's dashboard tile; they are the stand-in's lists, kept in the app's
 * Room database, and a list created there is at the stand-in and in the screen's list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class OrdersMealListsJobTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * The "My shopping lists" tile opens the lists, synced from the stand-in ("Weekly shopping")
     * once the device's network is up; the toolbar's add item opens the create dialog, and "Picnic"
     * is created at the stand-in and is among the screen's lists.
     */
    @Test
    fun theCustomerOpensHisShoppingListsFromTheRecipesTabAndCreatesOne() {
        val home = openRecipesTab()
        val lists = openShoppingLists(home)

        val toolbar = ScreenReport.firstOf(lists.requireView(), androidx.appcompat.widget.Toolbar::class.java)
        assertTrue(toolbar.menu.performIdentifierAction(R.id.shopping_list_add_new, 0))
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.input_text_list_name)!!.setText("Picnic")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { AppStart.nextFrame(); listNames(lists).contains("Picnic") }
        assertFalse(dialog.isShowing)
        assertTrue(listNames(lists).toString(), listNames(lists).containsAll(listOf("Weekly shopping", "Picnic")))
        val atStandIn = LocalBackend.server.state.locked { customers.getValue("C0001").lists.values.map { it.name } }
        assertTrue(atStandIn.toString(), atStandIn.contains("Picnic"))
    }

    /**
     * A tap on the "Weekly shopping" row, which shows the list's name, opens that list: its screen
     * shows the name and the stand-in's products of that list (milk and the sourdough loaf), each
     * row's amount field its quantity.
     */
    @Test
    fun theCustomerOpensHisWeeklyShoppingList() {
        val home = openRecipesTab()
        val list = openWeeklyList(home)

        assertEquals(setOf("Semi-skimmed milk 1 l" to 2, "Sourdough loaf 800 g" to 1), items(list).map { it.name to it.quantity }.toSet())
        assertEquals("Weekly shopping", DataBindingUtil.findBinding<FragmentMealShoppingListDetailBinding>(list.requireView())!!.title.text.toString())
        waitFor { AppStart.nextFrame(); rowBinding<ShoppingListBaseBinding>(list, "Semi-skimmed milk 1 l").noteInput.text.toString() == "2" }
    }

    /**
     * The list, opened from the online overview, shows the tile that leads to its products ("Shop
     * this list"); its tap opens them on the recipes tab (`ListDetailsFragment`), and "Add all to
     * basket" there puts one package of each of the list's products into the stand-in's basket.
     */
    @Test
    fun theCustomerPutsHisWeeklyShoppingListIntoTheBasketThroughItsTile() {
        val home = openRecipesTab()
        val list = openWeeklyList(home)
        val tileTitle = home.getString(R.string.synomex_list_navigation_tile_title)
        waitFor { AppStart.nextFrame(); textView(rowsOf(list), tileTitle) != null }
        tap(DataBindingUtil.findBinding<ShoppingListTileBinding>(textView(rowsOf(list), tileTitle)!!)!!.container)

        waitFor { visibleIn(home).any { it is ListDetailsFragment } }
        val details = visibleIn(home).filterIsInstance<ListDetailsFragment>().single()
        waitFor { AppStart.nextFrame(); ScreenReport.visibleTexts(details.requireView()).any { it.endsWith("Sourdough loaf 800 g") } }
        // The screen's basket count shows once the basket is loaded: nothing is in flight then.
        val cartCount = { details.requireView().findViewById<TextView>(R.id.cart_text)?.text.toString() }
        waitFor { AppStart.nextFrame(); cartCount() == "0" }
        tap(textView(details.requireView(), home.getString(R.string.orders_add_all_products_button))!!)

        waitFor { AppStart.nextFrame(); cartCount() == "2" }
        waitFor { AppStart.nextFrame(); basketAtStandIn() == mapOf("100005" to 1, "100009" to 1) }
    }

    /**
     * The milk's check box moves it under the basket header, checked; a second tap takes it back
     * among the list's products. The check is kept on the device (the app's Room copy of the
     * list): the stand-in's list holds both products as before.
     */
    @Test
    fun theCustomerChecksAProductOffHisListAndBackOn() {
        val home = openRecipesTab()
        val list = openWeeklyList(home)

        tap(rowBinding<ShoppingListBaseBinding>(list, "Semi-skimmed milk 1 l").checkBox)
        waitFor { AppStart.nextFrame(); items(list).single { it.name == "Semi-skimmed milk 1 l" }.checked }
        val basket = home.getString(R.string.synomex_basket_category)
        assertEquals(listOf(basket, "Semi-skimmed milk 1 l"), rowTitles(list).take(2))

        tap(rowBinding<ShoppingListBaseBinding>(list, "Semi-skimmed milk 1 l").checkBox)
        waitFor { AppStart.nextFrame(); items(list).none { it.checked } }
        assertFalse(rowTitles(list).toString(), rowTitles(list).contains(basket))
        assertEquals(mapOf("100005" to 2, "100009" to 1), weeklyAtStandIn())
    }

    /** A swipe to the left on the loaf's row removes it from the list at the stand-in and on screen. */
    @Test
    fun theCustomerRemovesAProductFromHisListWithASwipe() {
        val home = openRecipesTab()
        val list = openWeeklyList(home)

        val rows = ScreenReport.firstOf(list.requireView(), RecyclerView::class.java)
        swipe(rows, rowBinding<ShoppingListBaseBinding>(list, "Sourdough loaf 800 g").root, left = true)
        waitFor { AppStart.nextFrame(); weeklyAtStandIn() == mapOf("100005" to 2) }
        waitFor { AppStart.nextFrame(); items(list).map { it.name } == listOf("Semi-skimmed milk 1 l") }
    }

    /**
     * A list that can't be changed, as the device loses its network while it shows: the offline
     * notice shows, the search box and the edit menu go, the amounts can no longer be typed in and
     * a swiped row does not move; the stand-in's list keeps both products.
     */
    @Test
    fun aListWhoseDeviceGoesOfflineCanNoLongerBeChanged() {
        val home = openRecipesTab()
        val list = openWeeklyList(home)
        val screen = DataBindingUtil.findBinding<FragmentMealShoppingListDetailBinding>(list.requireView())!!
        waitFor { AppStart.nextFrame(); screen.offlineNotifier.visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.searchPlaceholder.visibility)

        networkDown()
        waitFor { AppStart.nextFrame(); screen.offlineNotifier.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.searchPlaceholder.visibility)
        assertFalse(screen.toolbar.menu.findItem(R.id.shopping_list_edit).isVisible)
        waitFor { AppStart.nextFrame(); !rowBinding<ShoppingListBaseBinding>(list, "Semi-skimmed milk 1 l").noteInput.isEnabled }

        val loaf = rowBinding<ShoppingListBaseBinding>(list, "Sourdough loaf 800 g").root
        assertEquals(0f, swipe(rowsOf(list), loaf, left = true), 0f)
        assertEquals(setOf("Semi-skimmed milk 1 l", "Sourdough loaf 800 g"), items(list).map { it.name }.toSet())
        assertEquals(mapOf("100005" to 2, "100009" to 1), weeklyAtStandIn())
    }

    /**
     * The list's search box opens the product search; "Fresh basil" typed there is offered as a
     * free text, whose tap puts it on the list at the stand-in and returns to the list, which
     * shows it under the annotations.
     */
    @Test
    fun theCustomerPutsAFreeTextOnHisList() {
        val home = openRecipesTab()
        val list = openWeeklyList(home)

        val search = searchFrom(home, list, "Fresh basil")
        waitFor { AppStart.nextFrame(); textView(search.content, "Fresh basil") != null }
        tap(DataBindingUtil.findBinding<ItemMealSearchFreeTextItemBinding>(textView(search.content, "Fresh basil")!!)!!.root)

        waitFor { AppStart.nextFrame(); LocalBackend.server.state.locked { stubserver.ordersState(this).listTexts.values.flatMap { it.values } } == listOf("Fresh basil" to 1) }
        waitFor { visibleIn(home).any { it is SelvaTroFragment } }
        val back = visibleIn(home).filterIsInstance<SelvaTroFragment>().single()
        waitFor { AppStart.nextFrame(); items(back).any { it.name == "Fresh basil" } }
        assertTrue(rowTitles(back).toString(), rowTitles(back).contains(home.getString(R.string.synomex_annotations_category)))
        assertEquals(mapOf("100005" to 2, "100009" to 1), weeklyAtStandIn())
    }

    /**
     * "juice" typed in the list's product search finds "Orange juice 1 l" at the stand-in; its tap
     * puts one on the list (the bulk products route) and returns to the list, which shows it.
     */
    @Test
    fun theCustomerAddsAProductFoundInTheSearchToHisList() {
        val home = openRecipesTab()
        val list = openWeeklyList(home)

        val search = searchFrom(home, list, "juice")
        waitFor { AppStart.nextFrame(); textView(search.content, "Orange juice 1 l") != null }
        tap(DataBindingUtil.findBinding<ItemMealSearchProductItemBinding>(textView(search.content, "Orange juice 1 l")!!)!!.root)

        waitFor { AppStart.nextFrame(); weeklyAtStandIn() == mapOf("100005" to 2, "100009" to 1, "100012" to 1) }
        waitFor { visibleIn(home).any { it is SelvaTroFragment } }
        val back = visibleIn(home).filterIsInstance<SelvaTroFragment>().single()
        waitFor { AppStart.nextFrame(); items(back).any { it.name == "Orange juice 1 l" && it.quantity == 1 } }
    }

    /**
     * A swipe to the right on the list's row in "My shopping lists" asks for a new name with the
     * old one; "Weekend shopping" saved renames the list at the stand-in and on screen.
     */
    @Test
    fun theCustomerRenamesHisShoppingListWithASwipe() {
        val home = openRecipesTab()
        val lists = openShoppingLists(home)
        val before = ShadowDialog.getLatestDialog()

        swipe(ScreenReport.firstOf(lists.requireView(), RecyclerView::class.java), listRow(lists, "Weekly shopping"), left = false)
        waitFor { ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true } }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val name = dialog.findViewById<EditText>(R.id.input_text_list_name)!!
        assertEquals("Weekly shopping", name.text.toString())
        name.setText("Weekend shopping")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { AppStart.nextFrame(); listNames(lists) == listOf("Weekend shopping") }
        val atStandIn = LocalBackend.server.state.locked { customers.getValue("C0001").lists.values.map { it.name } }
        assertEquals(listOf("Weekend shopping"), atStandIn)
    }

    /**
     * A swipe to the left on the list's row asks to confirm; confirmed, the list is gone from the
     * stand-in and from "My shopping lists".
     */
    @Test
    fun theCustomerDeletesHisShoppingListWithASwipe() {
        val home = openRecipesTab()
        val lists = openShoppingLists(home)
        val before = ShadowDialog.getLatestDialog()

        swipe(ScreenReport.firstOf(lists.requireView(), RecyclerView::class.java), listRow(lists, "Weekly shopping"), left = true)
        waitFor { ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true } }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(android.R.id.button1)!!.performClick())

        waitFor { AppStart.nextFrame(); LocalBackend.server.state.locked { customers.getValue("C0001").lists.isEmpty() } }
        waitFor { AppStart.nextFrame(); listNames(lists).isEmpty() }
    }

    /**
     * The list's edit item opens its menu; "Rename list" asks for a new name with the old one, and
     * "Weekend shopping" saved is the list's name at the stand-in, which the screen confirms.
     */
    @Test
    fun theCustomerRenamesHisListFromItsEditMenu() {
        val home = openRecipesTab()
        val list = openWeeklyList(home)

        tap(openEditMenu(home, list).renameList)
        waitFor { AppStart.nextFrame(); (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val name = dialog.findViewById<EditText>(R.id.input_text_list_name)!!
        assertEquals("Weekly shopping", name.text.toString())
        name.setText("Weekend shopping")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { AppStart.nextFrame(); LocalBackend.server.state.locked { customers.getValue("C0001").lists.values.map { it.name } } == listOf("Weekend shopping") }
        val renamed = home.getString(R.string.synomex_list_successfully_renamed_snackbar_message, "Weekend shopping")
        waitFor { AppStart.nextFrame(); ScreenReport.visibleTexts(home.window.decorView).contains(renamed) }
    }

    /**
     * With the milk checked off, the edit menu's "Uncheck all products" takes it back among the
     * list's products: no product is checked and the basket header goes.
     */
    @Test
    fun theCustomerUnchecksAllProductsFromTheEditMenu() {
        val home = openRecipesTab()
        val list = openWeeklyList(home)
        tap(rowBinding<ShoppingListBaseBinding>(list, "Semi-skimmed milk 1 l").checkBox)
        waitFor { AppStart.nextFrame(); items(list).single { it.name == "Semi-skimmed milk 1 l" }.checked }

        tap(openEditMenu(home, list).uncheckAll)
        waitFor { AppStart.nextFrame(); items(list).size == 2 && items(list).none { it.checked } }
        assertFalse(rowTitles(list).toString(), rowTitles(list).contains(home.getString(R.string.synomex_basket_category)))
    }

    /** The edit menu's "Empty the list" takes all its products off the list, at the stand-in and on screen. */
    @Test
    fun theCustomerEmptiesHisListFromTheEditMenu() {
        val home = openRecipesTab()
        val list = openWeeklyList(home)

        tap(openEditMenu(home, list).eraseList)
        waitFor { AppStart.nextFrame(); weeklyAtStandIn().isEmpty() }
        waitFor { AppStart.nextFrame(); items(list).isEmpty() }
        assertEquals(listOf("Weekly shopping"), LocalBackend.server.state.locked { customers.getValue("C0001").lists.values.map { it.name } })
    }

    /** The list's edit item, and the menu that it opens over the list once shown. */
    private fun openEditMenu(home: HomeActivity, list: SelvaTroFragment): BottomSheetSelvaTroMenuBinding {
        val toolbar = DataBindingUtil.findBinding<FragmentMealShoppingListDetailBinding>(list.requireView())!!.toolbar
        assertTrue(toolbar.menu.findItem(R.id.shopping_list_edit).isVisible)
        assertTrue(toolbar.menu.performIdentifierAction(R.id.shopping_list_edit, 0))
        val sheet = { home.supportFragmentManager.fragments.flatMap { listOf(it) + ScreenReport.descendants(it) }.filterIsInstance<SelvaTroMenuSheet>().singleOrNull() }
        waitFor { AppStart.nextFrame(); sheet()?.dialog?.isShowing == true }
        return DataBindingUtil.findBinding(sheet()!!.requireView())!!
    }

    /** The "Weekly shopping" row of the lists opens that list, once it shows the stand-in's two products. */
    private fun openWeeklyList(home: HomeActivity): SelvaTroFragment {
        val lists = openShoppingLists(home)
        waitFor { AppStart.nextFrame(); textView(lists.requireView(), "Weekly shopping") != null }
        tap(DataBindingUtil.findBinding<ItemMealShoppingListItemBinding>(textView(lists.requireView(), "Weekly shopping")!!)!!.root)
        val told = connected.size
        waitFor { visibleIn(home).any { it is SelvaTroFragment } }
        val list = visibleIn(home).filterIsInstance<SelvaTroFragment>().single()
        // The list's own connection status is told that the device is online, as the lists' was:
        // its items can then be changed.
        waitFor { AppStart.nextFrame(); networkUp(home); connected.size > told }
        waitFor { AppStart.nextFrame(); items(list).size == 2 && textView(rowsOf(list), "Sourdough loaf 800 g") != null }
        return list
    }

    /**
     * The list's search box opens the product search, told that the device is online as the list
     * was, and [query] is typed there.
     */
    private fun searchFrom(home: HomeActivity, list: SelvaTroFragment, query: String): FragmentProductSearchBinding {
        val told = connected.size
        tap(DataBindingUtil.findBinding<FragmentMealShoppingListDetailBinding>(list.requireView())!!.searchPlaceholder)
        waitFor { visibleIn(home).any { it is ProductSearchFragment } }
        val search = DataBindingUtil.findBinding<FragmentProductSearchBinding>(visibleIn(home).filterIsInstance<ProductSearchFragment>().single().requireView())!!
        waitFor { AppStart.nextFrame(); networkUp(home); connected.size > told }
        search.searchLayout.searchField.setText(query)
        return search
    }

    /** The list's items (products and free texts) as the screen's adapter holds them. */
    private fun items(list: SelvaTroFragment): List<ShoppingListItem> =
        ((rowsOf(list).adapter as? ui.state.DelegateAdapter)?.currentList ?: emptyList()).mapNotNull {
            when (it) {
                is ProductItemModel -> it.item
                is FreeTextItemModel -> it.item
                else -> null
            }
        }

    /** The titles of the list's rows in their order: a header's title, an item's name. */
    private fun rowTitles(list: SelvaTroFragment): List<String?> =
        ((rowsOf(list).adapter as? ui.state.DelegateAdapter)?.currentList ?: emptyList()).mapNotNull {
            when (it) {
                is CategoryHeaderItem -> it.title
                is ProductItemModel -> it.item.name
                is FreeTextItemModel -> it.item.name
                else -> null
            }
        }

    private fun rowsOf(list: SelvaTroFragment): RecyclerView = ScreenReport.firstOf(list.requireView(), RecyclerView::class.java)

    /** The binding of the list's drawn row that shows [name]. */
    private fun <T : androidx.databinding.ViewDataBinding> rowBinding(list: SelvaTroFragment, name: String): T =
        DataBindingUtil.findBinding<T>(textView(rowsOf(list), name)!!)!!

    /** The row of "My shopping lists" that shows [name]. */
    private fun listRow(lists: ShoppingListFragment, name: String): View {
        val rows = ScreenReport.firstOf(lists.requireView(), RecyclerView::class.java)
        var row: View = textView(rows, name)!!
        while (row.parent !== rows) row = row.parent as View
        return row
    }

    /** The customer's current basket at the stand-in, read by its code: its products and quantities. */
    private fun basketAtStandIn(): Map<String, Int>? = LocalBackend.server.state.locked {
        customers.getValue("C0001").currentCartCode?.let { carts[it] }?.entries?.toMap()
    }

    /** The stand-in's "Weekly shopping": its products and their quantities. */
    private fun weeklyAtStandIn(): Map<String, Int> = LocalBackend.server.state.locked {
        customers.getValue("C0001").lists.values.single { it.name == "Weekly shopping" }.entries.toMap()
    }

    /**
     * The finger moves across [row] of [list] a frame at a time, to the left when [left], as a
     * swipe; each frame is drawn, so that the row follows the finger. Gives how far the row moved
     * at most.
     */
    private fun swipe(list: RecyclerView, row: View, left: Boolean): Float {
        val y = row.top + row.height / 2f
        val from = list.width * (if (left) 0.9f else 0.1f)
        val to = list.width * (if (left) 0.1f else 0.9f)
        val down = SystemClock.uptimeMillis()
        // A canvas without pixels: Robolectric's bitmaps refuse the empty action areas.
        val frame = Canvas()
        var moved = 0f
        for (step in 0..11) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, from + (to - from) * minOf(step, 10) / 10, y, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
            list.draw(frame)
            AppStart.nextFrame()
            moved = maxOf(moved, Math.abs(row.translationX))
        }
        return moved
    }

    /** The recipes dashboard's "My shopping lists" tile, once the lists show the stand-in's. */
    private fun openShoppingLists(home: HomeActivity): ShoppingListFragment {
        val landing = visibleIn(home).filterIsInstance<MealRecipesLandingFragment>().single()
        val tileTitle = home.getString(R.string.synomex_dashboard_my_shopping_lists_tile)
        waitFor { AppStart.nextFrame(); textView(landing.requireView(), tileTitle) != null }
        tap(DataBindingUtil.findBinding<recipebinding.DashboardItemBinding>(textView(landing.requireView(), tileTitle)!!)!!.dashboardItemRoot)
        waitFor { visibleIn(home).any { it is ShoppingListFragment } }
        val lists = visibleIn(home).filterIsInstance<ShoppingListFragment>().single()
        waitFor { AppStart.nextFrame(); networkUp(home); listNames(lists).contains("Weekly shopping") }
        return lists
    }

    private val connected = HashSet<ConnectivityManager.NetworkCallback>()

    /**
     * The device's network is up, as the system tells each network callback that the screens'
     * connection status registers (Robolectric's connectivity registers them and tells none).
     * True once some callback was told.
     */
    private fun networkUp(home: HomeActivity): Boolean {
        val callbacks = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).networkCallbacks
        callbacks.filter { connected.add(it) }.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        return connected.isNotEmpty()
    }

    /** The device's network is lost, as the system tells each registered network callback. */
    private fun networkDown() {
        val callbacks = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).networkCallbacks
        callbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
    }

    /** The lists in the screen's list, as the rows that the screen's adapter holds. */
    private fun listNames(lists: ShoppingListFragment): List<String> {
        val recycler = ScreenReport.firstOf(lists.requireView(), RecyclerView::class.java)
        val adapter = recycler.adapter as? ui.state.DelegateAdapter ?: return emptyList()
        return adapter.currentList.filterIsInstance<ShoppingListItemModel>().map { it.shoppingList.name }
    }

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** Signs the customer in, with the Ibiza look that offers the Recipes item, and opens that tab. */
    private fun openRecipesTab(): HomeActivity {
        val home = LoyaltyStart.ibizaHome()
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        waitFor { tabs.menu.getItem(3).title.toString() == home.getString(R.string.main_bottom_bar_recipes_title) }
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        waitFor { visibleIn(home).any { it is MealRecipesLandingFragment } }
        return home
    }

    /** The tiles' clicks are debounced: a tap within a second of the clock's start is dropped. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(view.performClick())
    }

    /** Runs the main looper until done holds, moving its clock on as time passes. */
    private fun waitFor(done: () -> Boolean) = AppStart.runUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    private fun visibleIn(home: HomeActivity): List<Fragment> =
        home.supportFragmentManager.fragments.filter { it.id == R.id.content && it.isVisible }
            .flatMap { listOf(it) + ScreenReport.descendants(it) }.filter { it.isVisible }
}
