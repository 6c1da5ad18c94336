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
import shoppinglist.ProductItemModel
import app.shopping.model.ShoppingListItemModel
import androidx.recyclerview.widget.RecyclerView
import appmodules.AppModule
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
     * shows the name and the stand-in's products of that list (milk and the sourdough loaf).
     */
    @Test
    fun theCustomerOpensHisWeeklyShoppingList() {
        val home = openRecipesTab()
        val lists = openShoppingLists(home)

        waitFor { AppStart.nextFrame(); textView(lists.requireView(), "Weekly shopping") != null }
        tap(DataBindingUtil.findBinding<ItemMealShoppingListItemBinding>(textView(lists.requireView(), "Weekly shopping")!!)!!.root)

        waitFor { visibleIn(home).any { it is SelvaTroFragment } }
        val list = visibleIn(home).filterIsInstance<SelvaTroFragment>().single()
        val products = {
            val adapter = ScreenReport.firstOf(list.requireView(), RecyclerView::class.java).adapter as ui.state.DelegateAdapter
            adapter.currentList.filterIsInstance<ProductItemModel>().map { it.item.name to it.item.quantity }
        }
        waitFor { AppStart.nextFrame(); products().size == 2 }
        assertEquals(setOf("Semi-skimmed milk 1 l" to 2, "Sourdough loaf 800 g" to 1), products().toSet())
        assertEquals("Weekly shopping", DataBindingUtil.findBinding<FragmentMealShoppingListDetailBinding>(list.requireView())!!.title.text.toString())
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
        AppStart.launch("https://www.dralera.be/login")
        val login = AppStart.follow(LoginActivity::class.java)
        AppStart.signInOnTheForm(login)
        AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication()).setValue("be.dralera.my.ibiza_toggle", "On")
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        QueuedWork.run()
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
