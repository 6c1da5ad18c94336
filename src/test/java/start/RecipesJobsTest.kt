package start

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.recipes.RecipesFragment
import appmodules.AppModule
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import recipes.landing.MealRecipesLandingFragment
import recipes.landing.MealRecipesViewModel

/**
 * The recipes jobs from the start: the signed-in customer with the Ibiza look gets the Recipes
 * item in the bottom bar (meal recipes are on in the stand-in's configuration), which opens the
 * recipes tab on its landing page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class RecipesJobsTest {

    @Before
    fun animationsOff() = AppStart.animations(on = false)

    @Before
    fun freshWorkQueue() = QueuedWork.forgetEnqueuers()

    @After
    fun animationsOn() = AppStart.animations(on = true)

    private val storage get() = AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication())

    /** The Recipes item opens the recipes tab on the landing page with the customer's dashboard tiles. */
    @Test
    fun theCustomerOpensTheRecipesTab() {
        val (home, landing) = openRecipesTab()
        val viewModel = ViewModelProvider(landing)[MealRecipesViewModel::class.java]
        waitFor { !viewModel.recipesState.value?.timeModels.isNullOrEmpty() }
        println("RECIPES LANDING ${viewModel.recipesState.value!!.timeModels} ${ScreenReport.visibleTexts(home.window.decorView)}")
        // The signed-in customer's dashboard is one row of tiles (a guest gets a separator only).
        assertTrue(viewModel.recipesState.value!!.timeModels.single() is uimodel.ListUiModel)
    }

    /**
     * Signs the seeded customer in, turns the Ibiza look on and selects the bar's fourth item, the
     * Recipes item; gives home and the recipes landing page.
     */
    private fun openRecipesTab(): Pair<HomeActivity, MealRecipesLandingFragment> {
        AppStart.launch("https://www.dralera.be/login")
        val login = AppStart.follow(LoginActivity::class.java)
        AppStart.signInOnTheForm(login)
        storage.setValue("be.dralera.my.ibiza_toggle", "On")
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        QueuedWork.run()

        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        val recipesTitle = home.getString(R.string.main_bottom_bar_recipes_title)
        waitFor { tabs.menu.getItem(3).title.toString() == recipesTitle }
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        waitFor { visibleIn(home).any { it is MealRecipesLandingFragment } }
        assertTrue(home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible } is RecipesFragment)
        return home to visibleIn(home).filterIsInstance<MealRecipesLandingFragment>().single()
    }

    /**
     * Runs the main looper until done holds, moving its clock on as time passes, since the recipe
     * screens wait before some of their loads.
     */
    private fun waitFor(done: () -> Boolean) = AppStart.runUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /** The visible fragments of the shown tab, its nested screens included. */
    private fun visibleIn(home: HomeActivity): List<Fragment> =
        home.supportFragmentManager.fragments.filter { it.id == R.id.content && it.isVisible }
            .flatMap { listOf(it) + ScreenReport.descendants(it) }.filter { it.isVisible }
}
