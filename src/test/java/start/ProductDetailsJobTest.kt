package start

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.productdetails.ProductDetailsFragment
import autosuggest.SearchFragment
import be.dralera.core.view.SearchBox
import bindings.ProductDetailsTitleBinding
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Product details as a guest reaches them, against the backend stand-in: a tile of the search's
 * product listing opens the product's details with the stand-in's price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ProductDetailsJobTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun aListingTileOpensTheProductsDetails() {
        val details = openDetails("juice", "Orange juice 1 l")
        val texts = ScreenReport.visibleTexts(details.requireView())
        assertTrue(texts.toString(), texts.any { "2,19" in it || "2.19" in it })
    }

    @Test
    fun theDetailsAddTheProductToTheBasket() {
        LocalBackend.server.state.reset()
        val details = openDetails("juice", "Orange juice 1 l")

        // The header's add button puts one in the guest's cart at the stand-in, and the details count it.
        fun header(view: View): ProductDetailsTitleBinding? = DataBindingUtil.getBinding<ViewDataBinding>(view) as? ProductDetailsTitleBinding
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { header(group.getChildAt(it)) } }
        AppStart.runUntil { AppStart.nextFrame(); header(details.requireView())?.addButton?.isShown == true }
        header(details.requireView())!!.addButton.performClick()
        val state = LocalBackend.server.state
        AppStart.runUntil { state.locked { carts.values.lastOrNull { it.customerId == "anonymous" }?.entries?.toMap() } == mapOf("100012" to 1) }
        AppStart.runUntil { AppStart.nextFrame(); details.viewModel.quantitiesLiveData.value?.get("100012") == 1 }
    }

    /** Searches [query] from the Shop tab and taps the tile of [name]: the product's details open. */
    private fun openDetails(query: String, name: String): ProductDetailsFragment {
        val home = SearchScreens.openSearch()
        val box = ScreenReport.firstOf(SearchScreens.fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
        box.queryEditText.setText(query)
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val listing = SearchScreens.listingShowing(home, name)
        val list = ScreenReport.firstOf(listing.requireView(), RecyclerView::class.java)
        SearchScreens.rowShowing(list, name).performClick()

        fun details() = ScreenReport.fragments(home).filterIsInstance<ProductDetailsFragment>().lastOrNull { it.isVisible }
        try {
            AppStart.runUntil { details()?.let { name in ScreenReport.visibleTexts(it.requireView()) } == true }
        } finally {
            println("DETAILS " + details()?.let { ScreenReport.visibleTexts(it.requireView()) })
            ScreenReport.screenshot(home, File("target/start/details.png"))
        }
        return details()!!
    }
}
