package start

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.appcompat.app.AlertDialog
import app.ui.base.ConfirmDialogFragment
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import be.dralera.feature.ibiza.webview.ui.IbizaWebViewActivity
import nutriscore.binding.DisclaimerBinding
import nutriscore.binding.NutriScoreInfoBinding
import app.nutriscore.products.NutriScoreProductFragment
import be.dralera.feature.ibiza.health.ui.view.BadgedProgressBar
import nutriscore.binding.NutriScoreButtonBinding
import app.nutriscore.profile2.NutriScoreProfileFragment
import nutriscore.binding.EnjoyAlternativeBinding
import app.ui.binding2.ItemAlternativeProductGridBinding
import androidx.recyclerview.widget.RecyclerView
import app.nutriscore.alternatives.NutriScoreAlternativesFragment
import androidx.lifecycle.ViewModelProvider
import app.recipes.HealthFragment
import app.recipes.HealthFragment2
import app.recipes.NutriScoreProfileViewModel
import appmodules.AppModule
import be.dralera.feature.home.HomeActivity
import be.dralera.feature.login.LoginActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import nutriscore.NutriScoreWrongProfileStatus
import nutriscore.NutriScoreProductsHeader
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The Health tab from the start: with the Ibiza look on and meal recipes off, the bar's fourth
 * item is Health; it opens the customer's Nutri-Score profile (HealthFragment2 in HealthFragment).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class HealthProfileJobTest {

    @get:Rule
    val start = AppStartRule()

    /**
     * An Claes (profile P2, which the stand-in gives the NUTRISCORE_PROFILE benefit) bought € 12,11
     * of A and B products this month: the stand-in's 10 % boost gives "€ 1,21" of the € 3,00 cap.
     */
    @Test
    fun theHealthTabShowsTheCustomersNutriBoost() {
        val home = withoutMealRecipes { openHealthTab(signIn("an.claes@example.com")) }
        val viewModel = profileOf(home)
        println("HEALTH PROFILE ${viewModel.profileState.value} ${viewModel.categories.value}")
        assertEquals("Well done! You saved € 1,21 this month.", viewModel.profileState.value!!.message)
        assertEquals("€ 1,79", viewModel.profileState.value!!.availableToSave)
        // Each shown button of the loaded tab has a word; its error view stays hidden.
        val tab = ScreenReport.fragments(home).filterIsInstance<HealthFragment2>().first { it.isVisible }
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(tab.requireView()))
        // The profile row is as high as its texts and buttons: its Find out more shows on the opened tab.
        val findOutMore = views(tab.binding.content).filterIsInstance<Button>().first { it.isShown && it.text.toString() == "Find out more" }
        assertTrue("Find out more lies below the fold", ScreenReport.shownWhole(findOutMore))
    }

    /** Jan Peeters has no loyalty profile: the tab shows the profile offer and the anonymous header, no boost. */
    @Test
    fun aCustomerWithoutTheBenefitSeesTheProfileOffer() {
        val viewModel = withoutMealRecipes { profileOf(openHealthTab(signIn("jan.peeters@example.com"))) }
        assertTrue(viewModel.categories.value.toString(), viewModel.categories.value!!.first() is NutriScoreWrongProfileStatus)
        assertEquals("This month you can save on healthy products.", viewModel.profileState.value!!.message)
    }

    /** The disclaimer row's text opens the Nutri-Score disclaimer page in the app's web view. */
    @Test
    fun theDisclaimerOpensTheDisclaimerPage() {
        val home = withoutMealRecipes { openHealthTab(signIn("an.claes@example.com")) }
        profileOf(home)
        val rows = ScreenReport.fragments(home).filterIsInstance<HealthFragment2>().first { it.isVisible }.binding.content
        var disclaimer: DisclaimerBinding? = null
        AppStart.runUntil {
            rows.scrollToPosition(rows.adapter!!.itemCount - 1)
            AppStart.nextFrame()
            disclaimer = (0 until rows.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(it)) as? DisclaimerBinding }
            disclaimer != null
        }
        disclaimer!!.disclaimerText.performClick()
        val page = AppStart.follow(IbizaWebViewActivity::class.java)
        assertEquals("https://www.dralera.example/en/nutri-score-profile-disclaimer", page.intent.getStringExtra("ibizaWebViewKey"))
        assertEquals("Nutri-Score conditions", page.intent.getStringExtra("ibizaWebViewTitle"))
    }

    /** The Health link opens the app on the Health tab with the signed-in customer's profile. */
    @Test
    fun theHealthLinkOpensTheHealthTab() {
        val viewModel = withoutMealRecipes {
            signIn("an.claes@example.com").finish()
            // On a phone where the app ran since the Ibiza release (the start stored the flag), the
            // start keeps her signed in; without it, it signs her out and the link goes to the welcome.
            AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication()).setBoolean("be.dralera.my.ibiza.release.happened", true)
            AppStart.launch("https://www.dralera.be/health")
            profileOf(AppStart.follow(HomeActivity::class.java))
        }
        assertEquals("Well done! You saved € 1,21 this month.", viewModel.profileState.value!!.message)
    }

    /**
     * An Claes bought Brie (Nutri-Score D): the profile's swap row proposes a better cheese, and its
     * Discover it button lists the stand-in's healthier alternatives of Brie; one goes to her basket.
     */
    @Test
    fun theSwapRowListsTheHealthierAlternatives() {
        val home = withoutMealRecipes { openHealthTab(signIn("an.claes@example.com")) }
        profileOf(home)
        val rows = ScreenReport.fragments(home).filterIsInstance<HealthFragment2>().first { it.isVisible }.binding.content
        var swap: EnjoyAlternativeBinding? = null
        var position = 0
        AppStart.runUntil {
            rows.scrollToPosition(position++ % rows.adapter!!.itemCount)
            AppStart.nextFrame()
            swap = (0 until rows.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(it)) as? EnjoyAlternativeBinding }
            swap != null
        }
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(swap!!.root))
        swap!!.discoverItButton.performClick()
        fun alternatives() = ScreenReport.fragments(home).filterIsInstance<NutriScoreAlternativesFragment>().lastOrNull { it.isVisible }
        AppStart.runUntil { AppStart.nextFrame(); alternatives()?.let { "Young Gouda slices 200 g" in ScreenReport.visibleTexts(it.requireView()) } == true }
        assertTrue("Brie 250 g" !in ScreenReport.visibleTexts(alternatives()!!.requireView()))

        // The alternative's add button puts one in her cart at the stand-in, and the tile counts it.
        val list = ScreenReport.firstOf(alternatives()!!.requireView(), RecyclerView::class.java)
        val tile = (0 until list.childCount).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? ItemAlternativeProductGridBinding }
        tile.iconButton.performClick()
        val state = LocalBackend.server.state
        AppStart.runUntil { state.locked { carts.values.any { it.customerId == "C0002" && it.entries["100007"] == 1 } } }
        AppStart.runUntil { AppStart.nextFrame(); alternatives()!!.currentViewModel().productHandler.quantitiesInCart.value?.get("100007") == 1 }
    }

    /**
     * The profile row's primary button opens the Nutri-Score profile screen on the Health tab (she has the benefit).
     * Native graphics draw into the score bars' bitmaps, so the test can read how long each bar is drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theProfileRowButtonOpensTheNutriScoreProfile() {
        val home = withoutMealRecipes { openHealthTab(signIn("an.claes@example.com")) }
        profileOf(home)
        val screen = profileScreen(home)
        // Loaded, the profile shows its month and no progress dialog over its rows.
        var month: TextView? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            month = views(screen.requireView()).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.startsWith("Your Nutri-Score profile: ") }
            month != null
        }
        AppStart.nextFrame()
        assertTrue("A progress dialog shows over the loaded profile", !ScreenReport.progressShowing())
        // The month stands under the toolbar, above the score rows.
        assertTrue(ScreenReport.oneUnderAnother(listOf(screen.toolbar, month!!, ScreenReport.firstOf(screen.requireView(), RecyclerView::class.java))))
        // Once the bars have run to their shares, the A row's bar (her most-bought score) is drawn
        // wider than a row's with 1 product, and each bar is high enough for its score's badge.
        fun rows() = scoreRows(screen.requireView())
        AppStart.runUntil { AppStart.nextFrame(); rows().any { it.scoreData?.count == 1 } && rows().all { it.progressBar.progress == it.scoreData?.progress } }
        val a = rows().single { it.scoreData?.letter == "A" }.progressBar
        val one = rows().first { it.scoreData?.count == 1 }.progressBar
        assertTrue("The A row's bar is drawn ${drawnLength(a)} px, a 1-product row's ${drawnLength(one)} px", drawnLength(a) > drawnLength(one))
        assertTrue(rows().all { it.progressBar.height >= it.progressBar.badgeBitmap!!.height })
    }

    /** The Nutri-Score profile screen opens with its progress dialog to show while the stand-in's summary is on its way. */
    @Test
    fun theNutriScoreProfileShowsProgressWhileItLoads() {
        val home = withoutMealRecipes { openHealthTab(signIn("an.claes@example.com")) }
        profileOf(home)
        var loading: Boolean? = null
        home.supportFragmentManager.fragments.single { it is HealthFragment }.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is NutriScoreProfileFragment) loading = f.viewModel.isLoading.value
            }
        }, true)
        profileScreen(home)
        assertEquals(true, loading)
    }

    /** How far [bar]'s drawn bar reaches across the middle of the view, in pixels. */
    private fun drawnLength(bar: BadgedProgressBar): Int =
        bar.progressBitmap?.let { bitmap -> (0 until bitmap.width).lastOrNull { Color.alpha(bitmap.getPixel(it, bitmap.height / 2)) != 0 }?.plus(1) } ?: 0

    /**
     * On the Nutri-Score profile, the D row opens the products she bought with Nutri-Score D: the stand-in's Brie;
     * back there, the A row opens its products, all on one screen.
     */
    @Test
    fun theDRowListsTheProductsBoughtWithThatScore() {
        val home = withoutMealRecipes { openHealthTab(signIn("an.claes@example.com")) }
        profileOf(home)
        scoreRow(profileScreen(home), "D").textView.performClick()
        fun products() = ScreenReport.fragments(home).filterIsInstance<NutriScoreProductFragment>().lastOrNull { it.isVisible }
        AppStart.runUntil { AppStart.nextFrame(); products()?.let { "Brie 250 g" in ScreenReport.visibleTexts(it.requireView()) } == true }
        assertTrue("Young Gouda slices 200 g" !in ScreenReport.visibleTexts(products()!!.requireView()))
        // No progress dialog over the list, and each shown button has a word (the error screen stays hidden).
        AppStart.nextFrame()
        assertTrue("A progress dialog shows over the products", !ScreenReport.progressShowing())
        assertEquals(emptyList<String>(), ScreenReport.unlabelled(products()!!.requireView()))
        // The list's header row stands above the products.
        val rows = ScreenReport.firstOf(products()!!.requireView(), RecyclerView::class.java)
        assertEquals("The header is not the top row", NutriScoreProductsHeader(0, "").rowType, rows.getChildViewHolder(rows.getChildAt(0)).itemViewType)

        // Back on the profile, the A row lists the three products she bought with Nutri-Score A
        // (the stand-in's two and, this once, cherry tomatoes), each row as high as its texts, so
        // all three show at once.
        val purchases = LocalBackend.server.state.seed.json.getAsJsonObject("nutriscore").getAsJsonObject("purchases").getAsJsonArray("C0002")
        val tomatoes = JsonParser.parseString("""{"product": "100003", "letter": "A", "amount": 1.79}""")
        LocalBackend.server.state.locked { purchases.add(tomatoes) }
        try {
            home.onBackPressed()
            AppStart.runUntil { AppStart.nextFrame(); products() == null }
            val health = home.supportFragmentManager.fragments.single { it is HealthFragment }
            scoreRow(ScreenReport.descendants(health).filterIsInstance<NutriScoreProfileFragment>().first { it.isVisible }, "A").textView.performClick()
            val shown = listOf("Carrots 1 kg", "Jonagold apples 1 kg", "Cherry tomatoes 250 g")
            AppStart.runUntil { AppStart.nextFrame(); products()?.let { "Carrots 1 kg" in ScreenReport.visibleTexts(it.requireView()) } == true }
            AppStart.nextFrame()
            val names = views(products()!!.requireView()).filterIsInstance<TextView>().filter { it.isShown && it.text.toString() in shown }
            assertEquals(shown, names.filter { ScreenReport.shownWhole(it) }.map { it.text.toString() })
        } finally {
            LocalBackend.server.state.locked { purchases.remove(tomatoes) }
        }
    }

    /** The row of the Nutri-Score [letter] on the profile [screen], scrolled into view. */
    private fun scoreRow(screen: NutriScoreProfileFragment, letter: String): NutriScoreInfoBinding {
        val rows = ScreenReport.firstOf(screen.requireView(), RecyclerView::class.java)
        var row: NutriScoreInfoBinding? = null
        var position = 0
        AppStart.runUntil {
            rows.scrollToPosition(position++ % maxOf(1, rows.adapter?.itemCount ?: 1))
            AppStart.nextFrame()
            row = scoreRows(rows).firstOrNull { it.scoreData?.letter == letter }
            row != null
        }
        return row!!
    }

    /**
     * While the stand-in's Nutri-Score service is switched off, An Claes's profile is refused by its reason
     * (featureDisabled): the tab says so in a dialog, whose OK loads the profile offer in place of her boost.
     */
    @Test
    fun aSwitchedOffNutriScoreServiceIsToldInADialogWhoseOkShowsTheProfileOffer() {
        val nutriScore = LocalBackend.server.state.seed.json.getAsJsonObject("nutriscore")
        nutriScore.addProperty("available", false)
        try {
            val home = withoutMealRecipes { openHealthTab(signIn("an.claes@example.com")) }
            var dialog: ConfirmDialogFragment? = null
            AppStart.runUntil {
                AppStart.nextFrame()
                dialog = ScreenReport.fragments(home).filterIsInstance<ConfirmDialogFragment>().firstOrNull { it.dialog?.isShowing == true }
                dialog != null
            }
            assertEquals(home.getString(R.string.nutri_score_profile_ibiza_disabled_error_dialog_title), dialog!!.title.toString())
            (dialog!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            val profile = ScreenReport.fragments(home).filterIsInstance<HealthFragment2>().first { it.isVisible }
            val viewModel = ViewModelProvider(profile)[NutriScoreProfileViewModel::class.java]
            AppStart.runUntil { AppStart.nextFrame(); viewModel.categories.value != null }
            assertTrue(viewModel.categories.value.toString(), viewModel.categories.value!!.first() is NutriScoreWrongProfileStatus)
        } finally {
            nutriScore.remove("available")
        }
    }

    /**
     * While the stand-in's Nutri-Score service is down (a server error), An Claes's Health tab shows the error
     * view in place of her profile; once the service is back, its retry button loads her boost and the view goes.
     */
    @Test
    fun aServerErrorShowsTheErrorViewWhoseRetryLoadsTheProfile() {
        val nutriScore = LocalBackend.server.state.seed.json.getAsJsonObject("nutriscore")
        nutriScore.addProperty("down", true)
        try {
            val home = withoutMealRecipes { openHealthTab(signIn("an.claes@example.com")) }
            fun profile() = ScreenReport.fragments(home).filterIsInstance<HealthFragment2>().firstOrNull { it.isVisible }
            fun refused() = LocalBackend.server.state.locked { nutriScore["refused"]?.asInt ?: 0 }
            AppStart.runUntil { AppStart.nextFrame(); refused() >= 1 }
            AppStart.runUntil { AppStart.nextFrame(); profile()?.binding?.bannerView?.root?.isShown == true }
            val errorView = profile()!!.binding.bannerView
            val viewModel = ViewModelProvider(profile()!!)[NutriScoreProfileViewModel::class.java]
            assertTrue(errorView.titleText.text.isNotBlank())
            assertEquals(emptyList<String>(), ScreenReport.unlabelled(errorView.root))
            assertEquals(null, viewModel.categories.value)

            LocalBackend.server.state.locked { nutriScore.remove("down") }
            errorView.actionButton.performClick()
            AppStart.runUntil { AppStart.nextFrame(); viewModel.profileState.value?.message == "Well done! You saved € 1,21 this month." }
            AppStart.runUntil { AppStart.nextFrame(); !errorView.root.isShown }
        } finally {
            nutriScore.remove("down")
            nutriScore.remove("refused")
        }
    }

    /** Taps the Health tab's profile row button and gives the Nutri-Score profile screen it opens on the tab. */
    private fun profileScreen(home: HomeActivity): NutriScoreProfileFragment {
        val rows = ScreenReport.fragments(home).filterIsInstance<HealthFragment2>().first { it.isVisible }.binding.content
        var row: NutriScoreButtonBinding? = null
        var position = 0
        AppStart.runUntil {
            rows.scrollToPosition(position++ % rows.adapter!!.itemCount)
            AppStart.nextFrame()
            row = (0 until rows.childCount).firstNotNullOfOrNull { DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(it)) as? NutriScoreButtonBinding }
            row != null
        }
        row!!.primaryButton.performClick()
        val health = home.supportFragmentManager.fragments.single { it is HealthFragment }
        var screen: NutriScoreProfileFragment? = null
        AppStart.runUntil { AppStart.nextFrame(); screen = ScreenReport.descendants(health).filterIsInstance<NutriScoreProfileFragment>().firstOrNull { it.isVisible }; screen != null }
        return screen!!
    }

    /** The bindings of the Nutri-Score profile's score rows under [view]. */
    private fun scoreRows(view: View): List<NutriScoreInfoBinding> =
        views(view).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? NutriScoreInfoBinding }

    /** [view] and every view under it. */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Runs [block] while the stand-in's configuration has meal recipes off: the bar's fourth item is then Health. */
    private fun <T> withoutMealRecipes(block: () -> T): T {
        val configuration = LocalBackend.server.state.seed.json.getAsJsonObject("configuration")
        val recipes = configuration.remove("feature.synomex.enabled")
        try { return block() } finally { configuration.add("feature.synomex.enabled", recipes) }
    }

    /** Signs [user] in through the login link, turns the Ibiza look on and gives home. */
    private fun signIn(user: String): HomeActivity {
        AppStart.launch("https://www.dralera.be/login")
        AppStart.signInOnTheForm(AppStart.follow(LoginActivity::class.java), user)
        AppModule().provideKeyValueStorage(RuntimeEnvironment.getApplication()).setValue("be.dralera.my.ibiza_toggle", "On")
        val homeIntent = AppStart.startedIntents.last { it.component?.className == HomeActivity::class.java.name }
        return Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
    }

    /** Taps the bar's fourth item, Health. */
    private fun openHealthTab(home: HomeActivity): HomeActivity {
        val tabs = ScreenReport.firstOf(home.window.decorView, BottomNavigationView::class.java)
        AppStart.runUntil { AppStart.nextFrame(); tabs.menu.size() > 3 && tabs.menu.getItem(3).title.toString() == "Health" }
        tabs.selectedItemId = tabs.menu.getItem(3).itemId
        return home
    }

    /** The Health tab's profile screen once it has loaded. */
    private fun profileOf(home: HomeActivity): NutriScoreProfileViewModel {
        var profile: HealthFragment2? = null
        AppStart.runUntil {
            AppStart.nextFrame()
            profile = ScreenReport.fragments(home).filterIsInstance<HealthFragment2>().firstOrNull { it.isVisible }
            profile != null
        }
        assertTrue(home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible } is HealthFragment)
        val viewModel = ViewModelProvider(profile!!)[NutriScoreProfileViewModel::class.java]
        AppStart.runUntil { AppStart.nextFrame(); viewModel.categories.value != null && viewModel.isLoading.value == false }
        return viewModel
    }
}
