package start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.shop.ShopFragment
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R
import browse.categories.BrowseCategoriesFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import be.dralera.core.model.dto.shop.category.Category
import shop.category.CategoriesViewModel
import shop.category.CategoryListFragment

/**
 * The home shell's tabs as a guest uses them, against the backend stand-in: the bottom bar
 * switches tabs, and each tab shows what the stand-in serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class HomeTabsTest {

    /** Animations off, so the loading spinners end at once (AppStart.animations). */
    @get:Rule
    val start = AppStartRule()

    @Test
    fun switchingToTheSecondTabShowsIt() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        // The start queued the background sync that stores the category tree.
        QueuedWork.run()

        // As a tap on the second item does: the bar's listener selects the page in the tab store.
        tabs.selectedItemId = tabs.menu.getItem(1).itemId

        // The shop tab opens on its category list, filled from the stand-in's category tree (the
        // sync that the tab queues runs meanwhile, as the system would run it).
        val categoryNames = listOf("Fruit & vegetables", "Dairy & eggs", "Bakery", "Drinks")
        try {
            AppStart.runUntil {
                QueuedWork.run()
                ScreenReport.visibleTexts(home.window.decorView).containsAll(categoryNames)
            }
        } catch (e: IllegalStateException) {
            // What the screen shows instead, and which tab screens are open.
            println("SHOP " + ScreenReport.visibleTexts(home.window.decorView))
            home.supportFragmentManager.fragments.forEach { f ->
                println("FRAGMENT $f visible=${f.isVisible}")
                ScreenReport.descendants(f).forEach { println("  CHILD $it visible=${it.isVisible}") }
            }
            throw e
        }
        val texts = ScreenReport.visibleTexts(home.window.decorView)
        println("SHOP $texts")
        ScreenReport.screenshot(home, File("target/start/shop.png"))

        // The shop tab is the one shown in the content container; home is hidden, and the shop's
        // category list is on screen.
        val shown = home.supportFragmentManager.fragments.filter { it.id == R.id.content && it.isVisible }
        assertEquals(tabs.menu.getItem(1).itemId, tabs.selectedItemId)
        assertTrue(shown.toString(), shown.singleOrNull() is ShopFragment)
        assertFalse(home.supportFragmentManager.findFragmentByTag("Home")!!.isVisible)
        val categoryList = ScreenReport.descendants(shown.single()).filterIsInstance<CategoryListFragment>().single()
        assertTrue(categoryList.isVisible)
        assertEquals(listOf<String>(), ScreenReport.unlabelled(shown.single().requireView()))
        assertTrue(texts.toString(), texts.containsAll(categoryNames))
    }

    @Test
    fun tappingACategoryShowsItsSubCategories() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        QueuedWork.run()
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        AppStart.runUntil { QueuedWork.run(); ScreenReport.visibleTexts(home.window.decorView).contains("Fruit & vegetables") }
        // The start's sync rewrites the category table, so the list's view model may hold the empty
        // list between two emissions while the rows still show: the tap waits for the full list (a sync
        // that the tab queued runs meanwhile, as the system would run it).
        val categoryList = ScreenReport.fragments(home).filterIsInstance<CategoryListFragment>().single { it.isVisible }
        val categories = ViewModelProvider(categoryList).get(CategoriesViewModel::class.java).categories
        AppStart.runUntil { QueuedWork.run(); categories.value.orEmpty().any { (it as? Category)?.title == "Fruit & vegetables" } }

        // As a tap on the row does: the row's own click listener reports its position to the list.
        val row = rowShowing(home.window.decorView, "Fruit & vegetables")
        assertTrue(row.performClick())

        // The top category opens its own category screen, listing its sub-categories from the
        // stand-in's tree.
        val subCategoryNames = listOf("Fruit", "Vegetables")
        fun subCategoryScreen(): BrowseCategoriesFragment? =
            ScreenReport.fragments(home)
                .filterIsInstance<BrowseCategoriesFragment>().singleOrNull { it.isVisible }
        try {
            AppStart.runUntil {
                subCategoryScreen()?.let { ScreenReport.visibleTexts(it.requireView()).containsAll(subCategoryNames) } == true
            }
        } catch (e: IllegalStateException) {
            println("SUBCATEGORIES " + ScreenReport.visibleTexts(home.window.decorView))
            home.supportFragmentManager.fragments.forEach { f ->
                println("FRAGMENT $f visible=${f.isVisible}")
                ScreenReport.descendants(f).forEach { println("  CHILD $it visible=${it.isVisible}") }
            }
            throw e
        }
        val screen = subCategoryScreen()!!
        val texts = ScreenReport.visibleTexts(screen.requireView())
        println("SUBCATEGORIES $texts")
        ScreenReport.screenshot(home, File("target/start/subcategories.png"))

        // The screen is titled after the tapped category and lists its children, not the other
        // top categories.
        assertTrue(texts.toString(), texts.contains("Fruit & vegetables"))
        assertTrue(texts.toString(), texts.containsAll(subCategoryNames))
        assertFalse(texts.toString(), texts.contains("Dairy & eggs"))
        assertEquals(tabs.menu.getItem(1).itemId, tabs.selectedItemId)

        // Back closes the sub-category screen and leaves the shop tab on its top categories.
        @Suppress("DEPRECATION")
        home.onBackPressed()
        AppStart.runUntil { subCategoryScreen() == null }
        assertFalse(home.isFinishing)
        assertTrue(ScreenReport.visibleTexts(home.window.decorView).contains("Dairy & eggs"))
    }

    @Test
    fun tappingACategoryLeavesTheListsSubscriptionsRunning() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        QueuedWork.run()
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        AppStart.runUntil { QueuedWork.run(); ScreenReport.visibleTexts(home.window.decorView).contains("Fruit & vegetables") }
        val categoryList = ScreenReport.fragments(home).filterIsInstance<CategoryListFragment>().single { it.isVisible }
        val viewModel = ViewModelProvider(categoryList).get(CategoriesViewModel::class.java)
        AppStart.runUntil { QueuedWork.run(); viewModel.categories.value.orEmpty().any { (it as? Category)?.title == "Fruit & vegetables" } }
        assertTrue(rowShowing(home.window.decorView, "Fruit & vegetables").performClick())

        // The list stays in the tab behind the sub-category screen: its view model keeps following
        // the category tree and the toggles.
        assertTrue(viewModel.disposables.size() > 0)
    }

    /** The list row (the recycler view's child) that shows the given text. */
    private fun rowShowing(root: View, text: String): View {
        fun find(view: View): View? = when {
            view is TextView && view.isShown && view.text?.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view: View = checkNotNull(find(root)) { "No row shows $text" }
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    @Test
    fun theHomeTabShowsWhatTheServerServes() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        QueuedWork.run()

        // The stand-in's cart is for home delivery and has no slot yet, so its checkout defaults
        // name the home delivery service: the home tab's time-slot card asks for a slot for that
        // service.
        val card = listOf(home.getString(R.string.time_slot_default_message), home.getString(R.string.next_day_delivery_method))
        val homeTab = home.supportFragmentManager.findFragmentByTag("Home")!!
        val rows = ScreenReport.firstOf(homeTab.requireView(), RecyclerView::class.java)
        // The card comes below the hero, which fills the screen: the user scrolls down to it.
        try {
            AppStart.runUntil {
                rows.adapter?.itemCount?.takeIf { it > 0 }?.let { rows.scrollToPosition(it - 1) }
                ScreenReport.visibleTexts(home.window.decorView).containsAll(card)
            }
        } catch (e: IllegalStateException) {
            println("HOME " + ScreenReport.visibleTexts(home.window.decorView))
            throw e
        }
        val texts = ScreenReport.visibleTexts(home.window.decorView)
        println("HOME $texts")
        ScreenReport.screenshot(home, File("target/start/home-tab.png"))
        assertTrue(homeTab.isVisible)
        assertEquals(listOf<String>(), ScreenReport.unlabelled(homeTab.requireView()))
        assertTrue(texts.toString(), texts.containsAll(card))
    }
}
