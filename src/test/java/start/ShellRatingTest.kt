package start

import app.navigation13.HomeActivityScreen
import be.dralera.feature.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Rate the app: home asks Play for its in-app review when the closed order confirmation hands on
 * that GetShowRateAppUseCase allowed it (HomeActivityScreen's showRateApp).
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = LocalEnvironmentApplication::class,
    shadows = [PlayWithoutStore::class],
    instrumentedPackages = ["com.google.android.play.core.review"],
)
class ShellRatingTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * An ordinary start opens home without a rating; the home that the closed confirmation opens
     * (showRateApp) launches Play's review flow over itself.
     */
    @Test
    fun theHomeAfterAnOrderAsksForARating() {
        AppStart.launch()
        val first = AppStart.follow(HomeActivity::class.java)
        AppStart.runUntil { first.window.decorView.isShown }
        assertEquals(emptyList<Any>(), PlayWithoutStore.launchedOver)

        val afterOrder = HomeActivityScreen(showRateApp = true).createIntent(RuntimeEnvironment.getApplication())
        val home = Robolectric.buildActivity(HomeActivity::class.java, afterOrder).setup().get()
        AppStart.runUntil { PlayWithoutStore.launchedOver.isNotEmpty() }
        assertEquals(listOf(home), PlayWithoutStore.launchedOver)
    }
}
