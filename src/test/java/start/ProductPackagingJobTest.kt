package start

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.product.databinding2.ProductSearchBinding
import autosuggest.SearchFragment
import be.dralera.core.view.SearchBox
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The proposed packaging of a product sold by case, as a guest sees it on a listing tile, against
 * the backend stand-in: taken back to 0, the tile asks the stand-in for the product's proposal and
 * shows its sizes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ProductPackagingJobTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun aCaseProductTakenBackToZeroShowsItsProposedPackaging() {
        val home = SearchScreens.openSearch()
        val box = ScreenReport.firstOf(SearchScreens.fragment<SearchFragment>(home).requireView(), SearchBox::class.java)
        box.queryEditText.setText("sparkling")
        box.queryEditText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val name = "Sparkling water 1.5 l"
        val list = ScreenReport.firstOf(SearchScreens.listingShowing(home, name).requireView(), RecyclerView::class.java)
        fun tile() = bindingIn(SearchScreens.rowShowing(list, name), ProductSearchBinding::class.java)

        // The stand-in sells the water by the unit or by its case of 6; the case goes in whole.
        AppStart.runUntil { AppStart.nextFrame(); tile().addByCaseButton.isShown && tile().addByCaseButton.text.toString() == "Add 6" }
        // Nothing is in the basket yet: the tile shows no quantity and its unit button once.
        assertTrue(!tile().quantityInput.isShown && ScreenReport.visibleTexts(SearchScreens.rowShowing(list, name)).count { it == "Add 1" } == 1)
        tile().addByCaseButton.performClick()
        AppStart.runUntil { guestEntries() == mapOf("100201" to 6) }

        // Once the stand-in has answered the add, the minus takes the case out again: the tile waits
        // for the stand-in's proposal, then shows its case buttons once more.
        AppStart.runUntil { AppStart.nextFrame(); changesAwaitingTheStandIn() == 0L && tile().minusButton.isShown && tile().quantityInput.text.toString() == "6" }
        tile().minusButton.performClick()
        AppStart.runUntil { guestEntries().isEmpty() }
        try {
            AppStart.runUntil { AppStart.nextFrame(); changesAwaitingTheStandIn() == 0L && !tile().progressBar.isShown && tile().quantityInput.text.toString() == "0" }
        } finally {
            println("TILE " + ScreenReport.visibleTexts(SearchScreens.rowShowing(list, name)))
        }
        assertTrue(tile().addByCaseButton.isShown && tile().addByCaseButton.text.toString() == "Add 6")

        // The proposal's package is one unit again: the unit button adds 1, not the last case.
        tile().addByUnitButton.performClick()
        AppStart.runUntil { guestEntries() == mapOf("100201" to 1) }
    }

    private fun guestEntries() = LocalBackend.server.state.locked {
        carts.values.lastOrNull { it.customerId == "anonymous" }?.entries?.toMap().orEmpty()
    }

    /** The app's quantity changes not yet answered by the stand-in (its Room table of cart diffs). */
    private fun changesAwaitingTheStandIn(): Long {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("dralera_database")
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use {
            DatabaseUtils.longForQuery(it, "SELECT COUNT(*) FROM cart_entry_diff", null)
        }
    }

    /** The first binding of [type] among the views under [root], depth first. */
    private fun <T : ViewDataBinding> bindingIn(root: View, type: Class<T>): T {
        fun find(view: View): T? = DataBindingUtil.getBinding<ViewDataBinding>(view)?.takeIf { type.isInstance(it) }?.let(type::cast)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return checkNotNull(find(root)) { "No ${type.simpleName} on the screen" }
    }
}
