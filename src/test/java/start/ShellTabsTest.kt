package start

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.loyalty.BaseMoreFragment
import app.shop.ShopFragment
import app.ui.binding2.LoginFormBinding
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.lists.listoflists.ListOfListsFragment
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import home.HomeFragment
import household.ui.HouseholdFragment
import login.LoginFragment
import orders.OrdersViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.state.ScreenState

/**
 * The home shell's bottom bar as a guest and as the signed-in seeded customer use it: the bar's
 * items carry the titles and icons of the navigation state, and each item opens its tab's first
 * screen with the view model that the app's factory makes for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ShellTabsTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun aGuestOpensEachTabOfTheBar() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        QueuedWork.run()

        val seen = openEachTab(home)
        println("GUEST TABS orders=${seen.ordersState} more=${seen.moreTexts}")

        // A guest's orders tab asks the guest to sign in instead of loading orders.
        assertEquals(ScreenState.UNAUTHORIZED, seen.ordersState)
        assertTrue(seen.moreTexts.contains(home.getString(R.string.more_menu_item_plus_card_title)))
        assertTrue(!seen.moreTexts.contains(home.getString(R.string.more_menu_item_e_deals_title)))
    }

    @Test
    fun theSignedInCustomerOpensEachTabOfTheBar() {
        val home = LoyaltyStart.signedInHome()

        val seen = openEachTab(home)
        println("CUSTOMER TABS orders=${seen.ordersState} more=${seen.moreTexts}")

        // The orders screen asked the stand-in for the customer's orders instead of asking to
        // sign in, and the More menu is the customer's.
        assertTrue(seen.ordersState.toString(), seen.ordersState != ScreenState.UNAUTHORIZED)
        assertTrue(seen.moreTexts.contains(home.getString(R.string.more_menu_item_e_deals_title)))
    }

    /**
     * A tap on a row of the More menu opens that row's screen on the More tab: Help and support.
     */
    @Test
    fun aMoreRowOpensItsScreen() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        QueuedWork.run()
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        select(tabs, 4)
        val more = ScreenReport.descendants(visibleTab(home)).filterIsInstance<BaseMoreFragment>().single()
        val help = home.getString(R.string.more_menu_item_help_and_support_title)
        AppStart.runUntil { more.moreViewModel.timeSlots.value.orEmpty().any { it.rowId == "9" } }
        more.binding.recyclerList.scrollToPosition(more.moreViewModel.timeSlots.value!!.indexOfFirst { it.rowId == "9" })
        AppStart.runUntil { ScreenReport.visibleTexts(more.binding.recyclerList).contains(help) }

        val list = more.binding.recyclerList
        (0 until list.childCount).map(list::getChildAt).single { help in ScreenReport.visibleTexts(it) }.performClick()
        AppStart.runUntil {
            ScreenReport.descendants(visibleTab(home)).any { it is app.helpandsupport.HelpAndSupportFragmentConstants && it.isVisible }
        }
    }

    /** What the orders and More tabs showed. */
    private class TabsSeen(val ordersState: ScreenState, val moreTexts: List<String>)

    /**
     * Selects the five items in turn, as taps do, and checks each tab's first screen.
     */
    private fun openEachTab(home: HomeActivity): TabsSeen {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)

        // With Ibiza off (the stand-in's configuration has no Ibiza flag) the bar is Home, Shop,
        // Orders, Lists and More, each with its icon.
        val titles = listOf(
            R.string.main_bottom_bar_home_title, R.string.main_bottom_bar_shop_title,
            R.string.main_bottom_bar_orders_title, R.string.main_bottom_bar_lists_title,
            R.string.main_bottom_bar_more_title
        ).map(home::getString)
        AppStart.runUntil { (0 until 5).map { tabs.menu.getItem(it).title.toString() } == titles }
        (0 until 5).forEach { assertNotNull(tabs.menu.getItem(it).icon) }

        select(tabs, 0)
        assertTrue(visibleTab(home) is HomeFragment)

        // The shop tab's content is HomeTabsTest's: here it opens on its categories screen.
        select(tabs, 1)
        assertTrue(visibleTab(home) is ShopFragment)
        AppStart.runUntil { ScreenReport.descendants(visibleTab(home)).any { it is app.shop.home.CategoriesFragment && it.isVisible } }

        // Orders: the orders screen with OrdersViewModel, which asks the stand-in for the
        // customer's orders or shows a guest the sign-in state.
        select(tabs, 2)
        assertTrue(visibleTab(home) is app.orders.OrdersFragment)
        val ordersScreen = ScreenReport.descendants(visibleTab(home)).filterIsInstance<orders.OrdersFragment>().single()
        val ordersViewModel = ViewModelProvider(ordersScreen)[OrdersViewModel::class.java]
        AppStart.runUntil { ordersViewModel.contentState.value != null }
        val ordersState = ordersViewModel.contentState.value!!.state
        assertTrue(ScreenReport.visibleTexts(home.window.decorView).contains(home.getString(R.string.my_orders_title)))

        // Lists: the list-of-lists screen opens in the tab's child container (its rows are the
        // lists part's test) without the generic error.
        select(tabs, 3)
        assertTrue(visibleTab(home) is ListOfListsFragment)
        AppStart.runUntil { ScreenReport.descendants(visibleTab(home)).any { it is app.lists2.ListOfListsFragment && it.view != null } }
        val listsTexts = ScreenReport.visibleTexts(visibleTab(home).requireView())
        assertTrue(listsTexts.toString(), !listsTexts.contains(home.getString(R.string.generic_error_title)))

        // More: the menu that LoyaltyViewModel builds for the login state.
        select(tabs, 4)
        assertTrue(visibleTab(home) is HouseholdFragment)
        val more = ScreenReport.descendants(visibleTab(home)).filterIsInstance<BaseMoreFragment>().single()
        val moreRows = listOf(home.getString(R.string.more_menu_item_my_dralera_title), home.getString(R.string.more_menu_item_my_account_title))
        AppStart.runUntil { ScreenReport.visibleTexts(more.binding.recyclerList).containsAll(moreRows) }
        assertTrue(ScreenReport.visibleTexts(home.window.decorView).contains(home.getString(R.string.more_title)))
        return TabsSeen(ordersState, ScreenReport.visibleTexts(more.binding.recyclerList))
    }

    private fun select(tabs: BottomNavigationView, position: Int) {
        tabs.selectedItemId = tabs.menu.getItem(position).itemId
        AppStart.runUntil { tabs.selectedItemId == position }
    }

    /** The tab fragment shown in the home shell's content container. */
    private fun visibleTab(home: HomeActivity): Fragment =
        home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible }
}
