package start

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.productdetails.ProductDetailsFragment
import app.shop.home.CategoriesFragment
import appmodules.AppModule
import autosuggest.SearchFragment
import be.dralera.core.view.SearchBox
import be.dralera.feature.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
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
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        QueuedWork.run()

        // The search entry is the Shop tab's search box.
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        tabs.selectedItemId = tabs.menu.getItem(1).itemId
        AppStart.runUntil { ScreenReport.fragments(home).any { it is CategoriesFragment && it.isVisible } }
        val shopSearchBox = ScreenReport.firstOf(ScreenReport.fragments(home).first { it is CategoriesFragment }.requireView(), SearchBox::class.java)

        // A touch on the box's text field opens the search screen, as a tap does.
        val now = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        shopSearchBox.queryEditText.dispatchTouchEvent(down)
        down.recycle()
        val search = try {
            AppStart.runUntil { ScreenReport.fragments(home).any { it is SearchFragment && it.isResumed } }
            ScreenReport.fragments(home).first { it is SearchFragment } as SearchFragment
        } catch (e: IllegalStateException) {
            ScreenReport.fragments(home).forEach { println("FRAGMENT $it visible=${it.isVisible}") }
            throw e
        }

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
