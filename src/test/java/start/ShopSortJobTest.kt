package start

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.CenterIconButtonsBinding
import app.ui.binding2.ToolbarButtonBinding
import autosuggest.SearchFragment
import be.dralera.core.view.SearchBox
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.shop.sort.SortAndFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import productlisting.ProductListingFragment
import stubserver.searchFailures
import androidx.fragment.app.FragmentActivity
import app.ui.base.ConfirmDialogFragment
import be.dralera.my.R

/**
 * Sorting a product listing as a guest, against the backend stand-in: the listing's sort and
 * filter screen offers the stand-in's sorts, and the chosen one lists the results in its order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ShopSortJobTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun aSortOptionListsTheResultsInTheStandInsOrder() {
        val home = SearchScreens.openSearch()
        val box = ScreenReport.firstOf(SearchScreens.fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
        box.queryEditText.setText("milk")
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val listing = SearchScreens.listingShowing(home, "Whole milk 1 l")
        fun milkOrder(): List<String> = ScreenReport.visibleTexts(listing.requireView()).filter { it.endsWith("milk 1 l") }
        AppStart.runUntil { AppStart.nextFrame(); milkOrder().size == 2 }
        assertTrue(milkOrder().toString(), milkOrder() == listOf("Semi-skimmed milk 1 l", "Whole milk 1 l"))

        // The header's sort and filter button opens the sort and filter screen.
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        bindingIn(list, CenterIconButtonsBinding::class.java).firstButton.performClick()
        val sort = AppStart.follow(SortAndFilterActivity::class.java)
        val request = AppStart.startedIntents.last { it.component?.className == SortAndFilterActivity::class.java.name }

        // Its sort options are the stand-in's; the chosen one is marked once the screen reloads.
        fun option() = buttons(sort.window.decorView).firstOrNull { it.text == "Price (high to low)" }
        try {
            AppStart.runUntil { AppStart.nextFrame(); option() != null }
            option()!!.performClick()
            AppStart.runUntil { AppStart.nextFrame(); option()?.isActivated == true }
        } catch (e: IllegalStateException) {
            ScreenReport.dump(sort.window.decorView)
            throw e
        }

        // "Show me products" hands the sort back to the listing, as Android does with the result.
        val content = sort.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        checkNotNull(DataBindingUtil.getBinding<ToolbarButtonBinding>(content)).button.performClick()
        AppStart.runUntil { sort.isFinishing }
        shadowOf(home).receiveResult(request, shadowOf(sort).resultCode, shadowOf(sort).resultIntent)

        // The listing shows the stand-in's order: the dearer milk first.
        AppStart.runUntil { AppStart.nextFrame(); milkOrder() == listOf("Whole milk 1 l", "Semi-skimmed milk 1 l") }
    }

    @Test
    fun aBrandFilterListsOnlyThatBrandsProducts() {
        val (home, listing) = search("1 kg", "Carrots 1 kg")
        AppStart.runUntil { AppStart.nextFrame(); shown(listing).size == 2 }

        // The stand-in's brand facet opens its values; a tap on "Green Valley (1)" applies it, and
        // the screen's show button hands the query back: the listing holds the brand's product only.
        val sort = openSortAndFilter(home, listing)
        tapRow(sort, "Brand", "Green Valley (1)")
        tapRow(sort, "Green Valley (1)") { it.isSelected }
        showProducts(home, sort)
        AppStart.runUntil { AppStart.nextFrame(); shown(listing) == listOf("Carrots 1 kg") }
    }

    @Test
    fun aCategoryFilterListsOnlyThatCategorysProducts() {
        val (home, listing) = search("1 kg", "Carrots 1 kg")
        AppStart.runUntil { AppStart.nextFrame(); shown(listing).size == 2 }

        // The stand-in's category facet lists the results' categories by name; "Fruit (1)" applies.
        val sort = openSortAndFilter(home, listing)
        tapRow(sort, "Category", "Vegetables (1)")
        tapRow(sort, "Fruit (1)") { it.isSelected }
        showProducts(home, sort)
        AppStart.runUntil { AppStart.nextFrame(); shown(listing) == listOf("Jonagold apples 1 kg") }
    }

    @Test
    fun aSecondTapOnAnAppliedFilterValueRemovesIt() {
        val (home, listing) = search("1 kg", "Carrots 1 kg")
        AppStart.runUntil { AppStart.nextFrame(); shown(listing).size == 2 }
        var sort = openSortAndFilter(home, listing)
        tapRow(sort, "Brand", "Green Valley (1)")
        tapRow(sort, "Green Valley (1)") { it.isSelected }
        showProducts(home, sort)
        AppStart.runUntil { AppStart.nextFrame(); shown(listing) == listOf("Carrots 1 kg") }

        // Opened again, the screen shows the listing's brand as applied; a tap takes it off (its
        // breadcrumb's remove query), and the listing holds both products again.
        sort = openSortAndFilter(home, listing)
        tapRow(sort, "Brand", "Green Valley (1)")
        AppStart.runUntil { AppStart.nextFrame(); row(sort, "Green Valley (1)")?.isSelected == true }
        tapRow(sort, "Green Valley (1)") { !it.isSelected }
        showProducts(home, sort)
        AppStart.runUntil { AppStart.nextFrame(); shown(listing) == listOf("Jonagold apples 1 kg", "Carrots 1 kg") }
    }

    @Test
    fun aCmsProductListKeepsItsProductsWhenSorted() {
        // A CMS product list's link names its product codes; the sort screen asks the stand-in's
        // boosted search for those codes, and the listing sorted by price lists them again.
        AppStart.launch("https://www.dralera.be/c/winter-picks?cmsPageId=100012%2C100002&cmsPageTitle=Winter%20picks")
        val home = AppStart.follow(HomeActivity::class.java)
        val listing = SearchScreens.listingShowing(home, "Jonagold apples 1 kg")
        fun order() = ScreenReport.visibleTexts(listing.requireView()).filter { it == "Orange juice 1 l" || it == "Jonagold apples 1 kg" }
        AppStart.runUntil { AppStart.nextFrame(); order() == listOf("Orange juice 1 l", "Jonagold apples 1 kg") }

        val sort = openSortAndFilter(home, listing)
        fun option() = buttons(sort.window.decorView).firstOrNull { it.text == "Price (high to low)" }
        AppStart.runUntil { AppStart.nextFrame(); option() != null }
        option()!!.performClick()
        AppStart.runUntil { AppStart.nextFrame(); option()?.isActivated == true && buttons(sort.window.decorView).any { it.text == "Show 2 products" } }
        showProducts(home, sort)
        AppStart.runUntil { AppStart.nextFrame(); order() == listOf("Jonagold apples 1 kg", "Orange juice 1 l") }
    }

    @Test
    fun aSortTheStandInFailsShowsTheServerError() {
        val (home, listing) = search("milk", "Whole milk 1 l")
        val sort = openSortAndFilter(home, listing)
        fun option() = buttons(sort.window.decorView).firstOrNull { it.text == "Price (high to low)" }
        AppStart.runUntil { AppStart.nextFrame(); option() != null }

        // The stand-in now answers the search for "milk" with a server error: the sort's reload
        // fails and the screen shows the app's server-error dialog (SortFilterViewModel.loadProducts
        // -> UnifiedErrorHandler).
        searchFailures(LocalBackend.server.state).texts += "milk"
        option()!!.performClick()
        var dialog: ConfirmDialogFragment? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            dialog = (sort as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().firstOrNull()
            dialog != null
        }
        assertEquals(sort.getString(R.string.error_dialog_server_exception_title), dialog!!.title.toString())
        assertEquals(sort.getString(R.string.error_dialog_server_exception_body), dialog!!.message.toString())
        // The option is not marked: the screen keeps the sort it had.
        assertFalse(option()!!.isActivated)
        dialog!!.dismiss()
        sort.finish()
        AppStart.back(sort)
    }

    /** Submits [query] on the search screen and waits for its listing to show [text]. */
    /** The "1 kg" products that [listing] shows, in its order. */
    private fun shown(listing: ProductListingFragment): List<String> =
        ScreenReport.visibleTexts(listing.requireView()).filter { it.endsWith(" 1 kg") }

    private fun search(query: String, text: String): Pair<HomeActivity, ProductListingFragment> {
        val home = SearchScreens.openSearch()
        val box = ScreenReport.firstOf(SearchScreens.fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
        box.queryEditText.setText(query)
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        return home to SearchScreens.listingShowing(home, text)
    }

    /** The listing header's sort and filter button: the sort and filter screen opens. */
    private fun openSortAndFilter(home: HomeActivity, listing: ProductListingFragment): Activity {
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        AppStart.runUntil { AppStart.nextFrame(); list.findViewHolderForAdapterPosition(0) != null }
        bindingIn(list, CenterIconButtonsBinding::class.java).firstButton.performClick()
        return AppStart.follow(SortAndFilterActivity::class.java)
    }

    private fun row(sort: Activity, text: String) = texts(sort.window.decorView).firstOrNull { it.text.toString() == text }

    /** Taps the row showing [text], then waits until [next] shows or the row passes [done]. */
    private fun tapRow(sort: Activity, text: String, next: String? = null, done: (TextView) -> Boolean = { true }) {
        try {
            AppStart.runUntil { AppStart.nextFrame(); row(sort, text) != null }
            (row(sort, text)!!.parent as View).performClick()
            AppStart.runUntil { AppStart.nextFrame(); if (next != null) row(sort, next) != null else row(sort, text)?.let(done) == true }
        } catch (e: IllegalStateException) {
            ScreenReport.dump(sort.window.decorView)
            throw e
        }
    }

    /** The screen's show button hands its query back to the listing, as Android does with the result. */
    private fun showProducts(home: HomeActivity, sort: Activity) {
        val request = AppStart.startedIntents.last { it.component?.className == SortAndFilterActivity::class.java.name }
        val content = sort.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        checkNotNull(DataBindingUtil.getBinding<ToolbarButtonBinding>(content)).button.performClick()
        AppStart.runUntil { sort.isFinishing }
        shadowOf(home).receiveResult(request, shadowOf(sort).resultCode, shadowOf(sort).resultIntent)
        AppStart.back(sort)
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }


    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> if (view.isShown) listOf(view) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first binding of [type] among the views under [root], depth first. */
    private fun <T : ViewDataBinding> bindingIn(root: View, type: Class<T>): T {
        fun find(view: View): T? = DataBindingUtil.getBinding<ViewDataBinding>(view)?.takeIf { type.isInstance(it) }?.let(type::cast)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return checkNotNull(find(root)) { "No ${type.simpleName} on the screen" }
    }
}
