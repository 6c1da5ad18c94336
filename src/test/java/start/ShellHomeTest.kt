package start

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.model.dto.home.HeroImage
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.shellState
import ui.state.DelegateAdapter

/**
 * The home tab's personalised page: its hero comes from the home CMS page (getCmsPage on the
 * stand-in's GraphQL endpoint, "cmsHomePages" in seed-shell.json) of the user's login state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class ShellHomeTest {

    @get:Rule
    val start = AppStartRule()

    @Test
    fun theGuestSeesTheGuestHero() {
        AppStart.launch()
        val hero = shownHero(AppStart.follow(HomeActivity::class.java))
        assertEquals("Welcome hero", hero.name)
        assertEquals("Shop fresh, save more", hero.title)
        assertEquals("/nl/shop", hero.deepLink)
        assertTrue(hero.imageUrl.endsWith("/cms/images/hero-guest.png"))
        assertEquals(listOf(false), shellState(LocalBackend.server.state).cmsRequests.distinct())
    }

    @Test
    fun theSignedInCustomerSeesTheCustomerHero() {
        AppStart.launch("https://www.dralera.be/login")
        AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java))
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        val hero = shownHero(home)
        assertEquals("Points hero", hero.name)
        assertEquals("Your points are waiting", hero.title)
        assertTrue(shellState(LocalBackend.server.state).cmsRequests.contains(true))
    }

    /** Waits until the home tab's first row is a hero image drawn on screen, and returns it. */
    private fun shownHero(home: HomeActivity): HeroImage {
        var hero: HeroImage? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            val homeTab = home.supportFragmentManager.findFragmentByTag("Home")?.view ?: return@runUntil false
            val rows = runCatching { ScreenReport.firstOf(homeTab, RecyclerView::class.java) }.getOrNull() ?: return@runUntil false
            hero = (rows.adapter as? DelegateAdapter)?.currentList?.firstOrNull() as? HeroImage
            // The hero may come after the lower rows: the list keeps its first row in view, so scroll up to it.
            if (hero != null) rows.scrollToPosition(0)
            hero != null && rows.findViewHolderForAdapterPosition(0)?.itemView?.let { it is ImageView || runCatching { ScreenReport.firstOf(it, ImageView::class.java) }.isSuccess } == true
        }
        return hero!!
    }
}
