package start

import androidx.recyclerview.widget.RecyclerView
import app.productdetails.ProductDetailsFragment
import appmodules.AppModule
import autosuggest.SearchFragment
import be.dralera.core.view.SearchBox
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Search as a guest uses it, against the backend stand-in: the Shop tab's search box opens the
 * search screen, typing asks the stand-in for suggestions, and a picked suggestion becomes a
 * recent search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class SearchJobTest {

    /** Animations off, so the loading spinners end at once (AppStart.animations). */
    @get:Rule
    val start = AppStartRule()

    @Test
    fun typingAQueryShowsTheServersSuggestions() {
        // The search entry is the Shop tab's search box; a touch on its text field opens the search screen.
        val home = SearchScreens.openSearch()
        val search = SearchScreens.fragment<SearchFragment>(home)
        assertEquals(listOf<String>(), ScreenReport.unlabelled(search.requireView()))

        // Part of a seeded product's name; the stand-in matches it against its catalogue.
        ScreenReport.firstOf(search.requireView(), SearchBox::class.java).queryEditText.setText("milk")
        val suggestion = "Semi-skimmed milk 1 l"
        try {
            AppStart.runUntil { suggestion in ScreenReport.visibleTexts(search.requireView()) }
        } catch (e: IllegalStateException) {
            println("SEARCH " + ScreenReport.visibleTexts(home.window.decorView))
            throw e
        }
        val texts = ScreenReport.visibleTexts(search.requireView())
        println("SEARCH $texts")
        ScreenReport.screenshot(home, File("target/start/search.png"))
        assertTrue(texts.toString(), texts.containsAll(listOf(suggestion, "Whole milk 1 l")))
        assertTrue(texts.toString(), "Bananas" !in texts)

        // Picking the suggestion saves it as the newest recent search.
        val list = ScreenReport.firstOf(search.requireView(), RecyclerView::class.java)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { row -> suggestion in ScreenReport.visibleTexts(row) }
        row.performClick()
        val storage = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())
        AppStart.runUntil { storage.getValue("be.dralera.my.recent_search")?.contains(suggestion) == true }
        // Then the product's details open with the product.
        AppStart.runUntil {
            AppStart.nextFrame()
            ScreenReport.fragments(home).any { it is ProductDetailsFragment && it.isVisible && suggestion in ScreenReport.visibleTexts(it.requireView()) }
        }
    }
}
