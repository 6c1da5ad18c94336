package start

import androidx.recyclerview.widget.RecyclerView
import app.cart.gift.CartProduct2
import be.dralera.core.model.dto.home.components.ProductCarouselComponent
import be.dralera.feature.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.shellState
import ui.state.DelegateAdapter

/**
 * The home page's lower rows: the CMS page's product carousel ("cmsHomeCarousels" in
 * seed-shell.json) below the hero, with its products found by their codes at the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ShellHomeCarouselTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun aHomeCarouselShowsTheProductsOfItsCodes() {
        AppStart.launch()
        val home = AppStart.follow(HomeActivity::class.java)
        val homeTab = { home.supportFragmentManager.findFragmentByTag("Home")!!.requireView() }
        val rows = { ScreenReport.firstOf(homeTab(), RecyclerView::class.java) }
        AppStart.runUntil {
            AppStart.nextFrame()
            val carousel = runCatching { (rows().adapter as DelegateAdapter).currentList }.getOrNull()
                ?.filterIsInstance<ProductCarouselComponent>()?.firstOrNull() ?: return@runUntil false
            val position = (rows().adapter as DelegateAdapter).currentList.indexOf(carousel)
            rows().scrollToPosition(position)
            val row = rows().findViewHolderForAdapterPosition(position)?.itemView ?: return@runUntil false
            carousel.products().data.size == 2 && "Bananas" in ScreenReport.visibleTexts(row)
        }
        val carousel = (rows().adapter as DelegateAdapter).currentList.filterIsInstance<ProductCarouselComponent>().single()
        assertEquals("Fresh fruit", carousel.title)
        assertEquals(listOf("Bananas", "Jonagold apples 1 kg"), carousel.products().data.map { (it as CartProduct2).name })
        // The stand-in was asked for the carousel's codes; the row's binds asked for nothing more.
        assertEquals(listOf("100001", "100002"), shellState(LocalBackend.server.state).carouselSearches.distinct().single())
    }
}
