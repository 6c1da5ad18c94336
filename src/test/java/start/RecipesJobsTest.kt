package start

import android.content.Intent
import android.net.Uri
import androidx.databinding.DataBindingUtil
import be.dralera.feature.splashscreen.SplashScreenActivity
import home.HomeFragment
import androidx.fragment.app.Fragment
import app.recipes.RecipesFragment
import app.recipesearch.RecipeSuggestionSearchViewModel
import app.suggestion.SuggestionSearchFragment
import app.zalvero.detail.FragmentMealRecipesLandingV2Binding
import app.zalvero.detail.SuggestionSearchBinding
import appmodules.AppModule
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import recipes.landing.MealRecipesLandingFragment
import recipes.landing.MealRecipesViewModel
import recipes.ui.model.RecipeItemComponentUiModel
import androidx.lifecycle.ViewModelProvider
import android.os.Looper
import android.view.View
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.KeyEvent
import recipes.search.RecipesSearchFragment
import viewmodel.RecipesSearchViewModel
import app.recipe.detail.RecipeDetailFragment
import app.recipe.detail.RecipeDetailViewModel
import ingredients.viewmodel.IngredientsViewModel
import app.zalvero.detail.RecipeDetailBinding
import app.zalvero.detail.ZalveRoIngredientsBinding
import recipe.ingredients.ZalveRoIngredientsFragment
import app.zalvero.detail.FragmentZalveRoDetailV2Binding
import addingredients.ui.AddIngredientsFragment
import app.listrows.ProductItemRowModel
import recipes.instruction.InstructionFragment
import androidx.recyclerview.widget.RecyclerView
import app.recipes.ui.RecipeIngredientUiModel
import com.google.android.material.chip.Chip
import android.widget.TextView
import app.zalvero.detail.FragmentMealRecipesSearchV2Binding
import app.zalvero.detail.FragmentMealRecipesFiltersBinding
import android.widget.CheckBox
import recipes.filter.ui.RecipeFilterFragment
import recipes.ui.model.NoFoundRecipesUiModel
import recipes.filter.viewmodel.RecipeFiltersViewModel
import app.ui.base.ConfirmDialogFragment
import stubserver.searchFailures
import dorberix.DorbeRixFragment
import app.databinding.items.FragmentMealDorbeRixBinding

/**
 * The recipes jobs from the start: the signed-in customer with the Ibiza look gets the Recipes
 * item in the bottom bar (meal recipes are on in the stand-in's configuration), which opens the
 * recipes tab on its landing page; its search field opens the recipe search with suggestions from
 * the stand-in's recipes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class RecipesJobsTest {

    @get:Rule
    val start = AppStartRule()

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
     * The landing page's search field opens the suggestion search; "spaghetti" brings the two
     * recipes that the stand-in matches, and a query without a match brings none.
     */
    @Test
    fun typingARecipeQueryShowsTheMatchingRecipes() {
        val (home, landing) = openRecipesTab()
        val landingBinding = checkNotNull(DataBindingUtil.getBinding<FragmentMealRecipesLandingV2Binding>(landing.requireView()))
        tap(landingBinding.searchBar.searchContainer)
        waitFor { visibleIn(home).any { it is SuggestionSearchFragment } }
        val search = visibleIn(home).filterIsInstance<SuggestionSearchFragment>().single()
        val binding = checkNotNull(DataBindingUtil.getBinding<SuggestionSearchBinding>(search.requireView()))
        val viewModel = ViewModelProvider(search)[RecipeSuggestionSearchViewModel::class.java]

        binding.searchBox.queryEditText.setText("spaghetti")
        waitFor { recipeTitles(viewModel).isNotEmpty() }
        println("RECIPE SUGGESTIONS ${recipeTitles(viewModel)}")
        assertEquals(listOf("Spaghetti with cherry tomatoes", "Spaghetti with carrots and gouda"), recipeTitles(viewModel))

        binding.searchBox.queryEditText.setText("lasagne")
        waitFor { viewModel.suggestions.value?.isEmpty() == true }
    }

    /**
     * A recipe suggestion opens the recipe's details: the header names the recipe, the ingredients
     * tab lists the stand-in's quantities for its 4 servings, and one serving more scales them.
     */
    @Test
    fun aRecipeShowsItsIngredientsForTheChosenServings() {
        val detail = openFirstSuggestion("spaghetti")
        val detailViewModel = ViewModelProvider(detail)[RecipeDetailViewModel::class.java]
        waitFor { detailViewModel.recipeState.value != null }
        assertEquals("Spaghetti with cherry tomatoes", detailViewModel.recipeState.value!!.recipe.title)

        waitFor { ScreenReport.descendants(detail).any { it is ZalveRoIngredientsFragment && it.isResumed } }
        val ingredients = ScreenReport.descendants(detail).filterIsInstance<ZalveRoIngredientsFragment>().single()
        waitFor { ingredientTexts(ingredients).isNotEmpty() }
        println("RECIPE INGREDIENTS ${ingredientTexts(ingredients)}")
        assertEquals(listOf("400 g spaghetti", "500 g cherry tomatoes", "100 g young gouda"), ingredientTexts(ingredients))

        DataBindingUtil.getBinding<ZalveRoIngredientsBinding>(ingredients.requireView())!!.increaseServingCount.performClick()
        waitFor { ingredientTexts(ingredients).firstOrNull() == "500 g spaghetti" }
        assertEquals(listOf("500 g spaghetti", "625 g cherry tomatoes", "125 g young gouda"), ingredientTexts(ingredients))
    }

    /**
     * The recipe's add-to-basket button opens its ingredients' products for its 4 servings, all
     * checked; the panel's button puts them into the customer's basket at the stand-in.
     */
    @Test
    fun aRecipesIngredientsGoIntoTheBasket() {
        val products = openAddIngredients()
        val home = products.requireActivity() as HomeActivity
        val rows = products.viewModel.sections.value!!.filterIsInstance<ProductItemRowModel>()
        assertEquals(listOf("100101", "100003", "100007"), rows.map { it.ingredient.product.mainData.code })
        assertTrue(rows.all { it.ingredient.checked })
        tap(products.binding.addToBasketButton)

        // The device keeps the change first; the app's cart sync sends it to the stand-in.
        val basket = { LocalBackend.server.state.locked { carts.values.filter { it.customerId == "C0001" }.flatMap { it.entries.entries }.associate { it.key to it.value } } }
        try {
            waitFor { basket().size == 3 }
        } finally {
            println("RECIPE BASKET ${basket()}")
        }
        assertEquals(mapOf("100101" to 1, "100003" to 1, "100007" to 1), basket())
        waitFor { visibleIn(home).none { it is AddIngredientsFragment } }
    }

    /**
     * The add panel's "Cheapest products" option swaps each ingredient's product for the cheapest
     * of it and its alternatives at the stand-in: the spaghetti becomes the everyday one.
     */
    @Test
    fun theCheapestProductsOptionSwapsAnIngredientForItsCheaperAlternative() {
        val products = openAddIngredients()
        fun codes() = products.viewModel.sections.value.orEmpty().filterIsInstance<ProductItemRowModel>().map { it.ingredient.product.mainData.code }
        val list = ScreenReport.firstOf(products.requireView(), RecyclerView::class.java)
        fun option() = viewIn(products.requireView()) { it is Chip && it.text.toString() == "Cheapest products" }
        waitFor { list.scrollToPosition(list.adapter!!.itemCount - 1); AppStart.nextFrame(); option() != null }
        tap(option()!!)
        waitFor { products.viewModel.buttonState.value?.showBottomPanel == true && codes() == listOf("100104", "100003", "100007") }
    }

    /**
     * The add panel's add-to-list button opens the customer's shopping lists, synced from the
     * stand-in; with "Weekly shopping" ticked, the screen's add button puts the recipe's three
     * products on that list at the stand-in, beside its milk and loaf, and the app goes back to
     * the recipe.
     */
    @Test
    fun aRecipesIngredientsGoOnAMealShoppingList() {
        val products = openAddIngredients()
        val home = products.requireActivity() as HomeActivity
        tap(products.binding.addToShoppingListButton)
        waitFor { visibleIn(home).any { it is DorbeRixFragment } }
        val lists = visibleIn(home).filterIsInstance<DorbeRixFragment>().single()
        fun weekly() = viewIn(lists.requireView()) { it is CheckBox && it.text.toString() == "Weekly shopping" } as CheckBox?
        // The list shows once the stand-in's lists are in the app's Room copy: the sync is done.
        waitFor { AppStart.nextFrame(); weekly() != null }
        tap(weekly()!!)
        val add = DataBindingUtil.getBinding<FragmentMealDorbeRixBinding>(lists.requireView())!!.dorbeRixButton
        waitFor { AppStart.nextFrame(); add.isEnabled && weekly()?.isChecked == true }
        tap(add)

        val weeklyAtStandIn = {
            LocalBackend.server.state.locked { customers.getValue("C0001").lists.values.single { it.name == "Weekly shopping" }.entries.toMap() }
        }
        try {
            waitFor { weeklyAtStandIn().size == 5 }
        } finally {
            println("RECIPE SHOPPING LIST ${weeklyAtStandIn()}")
        }
        assertEquals(mapOf("100005" to 2, "100009" to 1, "100101" to 1, "100003" to 1, "100007" to 1), weeklyAtStandIn())
        // Once the list is synced again, the app leaves the lists and the add panel.
        waitFor { visibleIn(home).none { it is DorbeRixFragment || it is AddIngredientsFragment } && visibleIn(home).any { it is RecipeDetailFragment } }
    }

    /**
     * On the shopping lists that a recipe's products go to, the "Create new list" row opens the
     * create dialog; "Picnic" is created at the stand-in and is listed there to be ticked.
     */
    @Test
    fun theListsForARecipesProductsCreateANewList() {
        val products = openAddIngredients()
        val home = products.requireActivity() as HomeActivity
        tap(products.binding.addToShoppingListButton)
        waitFor { visibleIn(home).any { it is DorbeRixFragment } }
        val lists = visibleIn(home).filterIsInstance<DorbeRixFragment>().single()
        fun list(name: String) = viewIn(lists.requireView()) { it is CheckBox && it.text.toString() == name }
        fun create() = viewIn(lists.requireView()) { it is android.widget.Button && it !is CheckBox && it.text.toString() == "Create new list" }
        // The lists show once the stand-in's lists are in the app's Room copy: the sync is done.
        waitFor { AppStart.nextFrame(); list("Weekly shopping") != null && create() != null }
        tap(create()!!)
        fun dialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as androidx.appcompat.app.AlertDialog?
        waitFor { dialog()?.findViewById<android.widget.EditText>(R.id.input_text_list_name) != null }
        val dialog = dialog()!!
        dialog.findViewById<android.widget.EditText>(R.id.input_text_list_name)!!.setText("Picnic")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()

        waitFor { AppStart.nextFrame(); list("Picnic") != null }
        assertTrue(list("Weekly shopping") != null)
        val atStandIn = LocalBackend.server.state.locked { customers.getValue("C0001").lists.values.map { it.name } }
        assertTrue(atStandIn.toString(), atStandIn.containsAll(listOf("Weekly shopping", "Picnic")))
    }

    /** Opens the first "spaghetti" recipe and its add-to-basket button; gives the products screen once its panel shows. */
    private fun openAddIngredients(): AddIngredientsFragment {
        val detail = openFirstSuggestion("spaghetti")
        val detailViewModel = ViewModelProvider(detail)[RecipeDetailViewModel::class.java]
        waitFor { detailViewModel.currentRecipe != null && detailViewModel.selectedServings == 4 }
        val home = detail.requireActivity() as HomeActivity
        val detailBinding = DataBindingUtil.getBinding<FragmentZalveRoDetailV2Binding>(detail.requireView())!!
        assertTrue(detailBinding.addIngredientsIntoCart.isShown)
        tap(detailBinding.addIngredientsIntoCart)
        waitFor { visibleIn(home).any { it is AddIngredientsFragment } }
        val products = visibleIn(home).filterIsInstance<AddIngredientsFragment>().single()
        waitFor { products.viewModel.buttonState.value?.showBottomPanel == true }
        return products
    }

    /** The recipe's second tab lists its cooking steps, in the stand-in's order. */
    @Test
    fun aRecipeShowsItsCookingSteps() {
        val detail = openFirstSuggestion("soup")
        val tabs = DataBindingUtil.getBinding<FragmentZalveRoDetailV2Binding>(detail.requireView())!!.tabs
        waitFor { tabs.tabCount == 2 }
        tabs.getTabAt(1)!!.select()
        waitFor { ScreenReport.descendants(detail).any { it is InstructionFragment && it.isResumed } }
        val steps = ScreenReport.descendants(detail).filterIsInstance<InstructionFragment>().single()
        val list = ScreenReport.firstOf(steps.requireView(), RecyclerView::class.java)
        // The rows are the first step, a separator and the last step.
        waitFor { list.scrollToPosition(2); "Blend until smooth and serve with the bread." in ScreenReport.visibleTexts(steps.requireView()) }
        val texts = ScreenReport.visibleTexts(steps.requireView())
        println("RECIPE STEPS $texts")
        assertTrue(texts.indexOf("Cook the sliced carrots in a litre of water for 25 minutes.") in 0 until texts.indexOf("Blend until smooth and serve with the bread."))
    }

    /** The recipe's favourite toggle marks it for the customer at the stand-in, and the header shows it marked. */
    @Test
    fun theCustomerMarksARecipeAsAFavourite() {
        val detail = openFirstSuggestion("spaghetti")
        val viewModel = ViewModelProvider(detail)[RecipeDetailViewModel::class.java]
        waitFor { viewModel.recipeState.value != null }
        val toolbar = DataBindingUtil.getBinding<FragmentZalveRoDetailV2Binding>(detail.requireView())!!.toolbar
        assertTrue(toolbar.menu.performIdentifierAction(R.id.recipe_detail_favourite_toggle, 0))
        val favourites = { LocalBackend.server.state.locked { stubserver.recipesState(this).favourites("C0001").toList() } }
        waitFor { favourites().isNotEmpty() }
        assertEquals(listOf(viewModel.recipeState.value!!.recipe.id), favourites())
        waitFor { viewModel.recipeState.value!!.recipe.isFavourite }
    }

    /**
     * The dashboard's "Favourite recipes" tile (type 2) opens the customer's favourite recipes,
     * which list what the stand-in holds as his favourites, with their count in the title.
     */
    @Test
    fun theFavouriteRecipesTileListsTheCustomersFavourites() {
        LocalBackend.server.state.locked { stubserver.recipesState(this).favourites("C0001").addAll(listOf("R1002", "R1001")) }
        val (home, landing) = openRecipesTab()
        val tileTitle = home.getString(R.string.synomex_dashboard_favourite_recipes_tile)
        fun tile(view: View): View? = when {
            view is android.widget.TextView && view.text.toString() == tileTitle && view.isShown -> view
            view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { tile(view.getChildAt(it)) }
            else -> null
        }
        waitFor { AppStart.nextFrame(); tile(landing.requireView()) != null }
        tap(DataBindingUtil.findBinding<recipebinding.DashboardItemBinding>(tile(landing.requireView())!!)!!.dashboardItemRoot)

        waitFor { visibleIn(home).any { it is synomex.favorites.ui.FavoriteRecipesFragment } }
        val favourites = ViewModelProvider(visibleIn(home).filterIsInstance<synomex.favorites.ui.FavoriteRecipesFragment>().single())[synomex.favorites.ui.FavoriteRecipesViewModel::class.java]
        fun titles() = favourites.recipesLiveData.value.orEmpty().filterIsInstance<app.favorites.FavoriteRecipeItem>().map { it.favoriteItem.title }
        waitFor { titles().isNotEmpty() }
        println("FAVOURITE RECIPES ${favourites.titleLiveData.value} ${titles()}")
        assertEquals(listOf("Carrot soup", "Spaghetti with cherry tomatoes"), titles())
        assertEquals("Favorite recipes (2)", favourites.titleLiveData.value)
    }

    /**
     * An app link to a recipe's page (/nl/recepten/r/<id>) opens the app on the Home tab
     * with the recipe's details, which show the stand-in's recipe for the id in the link.
     */
    @Test
    fun anAppLinkToARecipeOpensItsDetails() {
        val context = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.dralera.example/nl/recepten/r/R1001"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        Robolectric.buildActivity(SplashScreenActivity::class.java, view.setClassName(context, SplashScreenActivity::class.java.name)).setup()
        val home = AppStart.follow(HomeActivity::class.java)
        fun detail() = ScreenReport.fragments(home).filterIsInstance<RecipeDetailFragment>().lastOrNull { it.isVisible }
        waitFor { detail()?.let { ViewModelProvider(it)[RecipeDetailViewModel::class.java].recipeState.value } != null }
        assertEquals("Spaghetti with cherry tomatoes", ViewModelProvider(detail()!!)[RecipeDetailViewModel::class.java].recipeState.value!!.recipe.title)
        assertTrue(home.supportFragmentManager.fragments.single { it.id == R.id.content && it.isVisible } is HomeFragment)
    }

    /**
     * A customer whose session has ended (the stored refresh token gone, as a refused renewal
     * leaves it) taps the favourite icon of a suggested recipe: the login screen opens, and the
     * stand-in holds no favourite for him.
     */
    @Test
    fun aSignedOutTapOnASuggestedRecipesFavouriteOpensTheLogin() {
        val (_, search) = suggestionsFor("spaghetti")
        val rows = DataBindingUtil.getBinding<SuggestionSearchBinding>(search.requireView())!!.recyclerView
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        storage.remove("be.dralera.my.refresh_token")
        tap(DataBindingUtil.getBinding<RecipeDetailBinding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!.icon)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val login = be.dralera.feature.ibiza.login.ui.LoginActivityV2::class.java.name
        waitFor { generateSequence { app.nextStartedActivity }.any { it.component?.className == login } }
        assertTrue(LocalBackend.server.state.locked { stubserver.recipesState(this).favourites("C0001").isEmpty() })
    }

    /** Opens the recipe search, types query and taps the first recipe suggested; gives the recipe's details. */
    private fun openFirstSuggestion(query: String): RecipeDetailFragment {
        val (home, search) = suggestionsFor(query)
        val rows = DataBindingUtil.getBinding<SuggestionSearchBinding>(search.requireView())!!.recyclerView
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        tap(DataBindingUtil.getBinding<RecipeDetailBinding>(rows.findViewHolderForAdapterPosition(0)!!.itemView)!!.card)
        waitFor { visibleIn(home).any { it is RecipeDetailFragment } }
        return visibleIn(home).filterIsInstance<RecipeDetailFragment>().single()
    }

    /**
     * Enter on the search field runs the recipe search: the results screen lists the recipes that
     * the stand-in finds for the text.
     */
    @Test
    fun submittingARecipeQueryListsTheResults() {
        val (home, search) = suggestionsFor("gouda")
        val field = DataBindingUtil.getBinding<SuggestionSearchBinding>(search.requireView())!!.searchBox.queryEditText
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

        waitFor { visibleIn(home).any { it is RecipesSearchFragment } }
        val results = ViewModelProvider(visibleIn(home).filterIsInstance<RecipesSearchFragment>().single())[RecipesSearchViewModel::class.java]
        waitFor { !results.recipeItems.value.isNullOrEmpty() }
        val titles = results.recipeItems.value!!.filterIsInstance<RecipeItemComponentUiModel>().map { it.recipeItem.title }
        println("RECIPE RESULTS $titles")
        assertEquals(listOf("Spaghetti with cherry tomatoes", "Spaghetti with carrots and gouda"), titles)
    }

    /** A recipe search that the stand-in finds nothing for lists the no-match row, naming the text. */
    @Test
    fun aRecipeSearchWithoutAMatchListsTheNoMatchRow() {
        val (home, landing) = openRecipesTab()
        tap(checkNotNull(DataBindingUtil.getBinding<FragmentMealRecipesLandingV2Binding>(landing.requireView())).searchBar.searchContainer)
        waitFor { visibleIn(home).any { it is SuggestionSearchFragment } }
        val search = visibleIn(home).filterIsInstance<SuggestionSearchFragment>().single()
        val field = DataBindingUtil.getBinding<SuggestionSearchBinding>(search.requireView())!!.searchBox.queryEditText
        field.setText("lasagne")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

        waitFor { visibleIn(home).any { it is RecipesSearchFragment } }
        val results = visibleIn(home).filterIsInstance<RecipesSearchFragment>().single()
        waitFor { !ViewModelProvider(results)[RecipesSearchViewModel::class.java].recipeItems.value.isNullOrEmpty() }
        assertEquals(listOf(NoFoundRecipesUiModel("lasagne")), ViewModelProvider(results)[RecipesSearchViewModel::class.java].recipeItems.value)
        waitFor { AppStart.nextFrame(); "No recipes found for \"lasagne\"" in ScreenReport.visibleTexts(results.requireView()) }
    }

    /**
     * A recipe search link (/search-recipes?text=carrot&q=category:soup) lists what the stand-in
     * finds for the text in that category, with the category as a chip above the results; a tap
     * on the chip drops the filter, and the search lists both carrot recipes.
     */
    @Test
    fun aRecipeSearchLinkListsTheFilteredRecipesAndItsChipDropsTheFilter() {
        val (resultsScreen, results) = openSearchLink("https://www.dralera.be/search-recipes?text=carrot&q=category:soup")
        assertEquals(listOf("Carrot soup"), resultTitles(results))
        val chips = DataBindingUtil.getBinding<FragmentMealRecipesSearchV2Binding>(resultsScreen.requireView())!!.filtersLayout.selectedFilters
        waitFor { AppStart.nextFrame(); viewIn(chips) { it is TextView && it.text.toString() == "soup" } != null }
        tap(viewIn(chips) { it is TextView && it.text.toString() == "soup" }!!)
        waitFor { resultTitles(results) == listOf("Carrot soup", "Spaghetti with carrots and gouda") }
    }

    /**
     * The same link wrapped in the app scheme, its '=' still encoded, lists the same filtered
     * recipes.
     */
    @Test
    fun aWrappedRecipeSearchLinkListsTheFilteredRecipes() {
        val (_, results) = openSearchLink("shopapp://?link=https://www.dralera.be/search-recipes?text%3Dcarrot&q%3Dcategory:soup")
        assertEquals(listOf("Carrot soup"), resultTitles(results))
    }

    /**
     * The filters of a recipe search link's results open on the Home tab, where the results are:
     * the category's "soup" is ticked for the one carrot soup; unticked, the screen counts the
     * stand-in's two carrot recipes (its show button is not yet applied: see the README).
     */
    @Test
    fun theFiltersScreenDropsTheCategoryOfARecipeSearch() {
        val (resultsScreen, results) = openSearchLink("https://www.dralera.be/search-recipes?text=carrot&q=category:soup")
        val home = resultsScreen.requireActivity() as HomeActivity
        tap(DataBindingUtil.getBinding<FragmentMealRecipesSearchV2Binding>(resultsScreen.requireView())!!.filtersLayout.filters)
        waitFor { visibleIn(home).any { it is RecipeFilterFragment } }
        val filters = visibleIn(home).filterIsInstance<RecipeFilterFragment>().single()
        val viewModel = ViewModelProvider(filters)[RecipeFiltersViewModel::class.java]
        fun soup() = viewIn(filters.requireView()) { it is CheckBox && it.text.startsWith("soup") } as CheckBox?
        waitFor { AppStart.nextFrame(); soup()?.isChecked == true && "Show 1 recipe" in ScreenReport.visibleTexts(filters.requireView()) }
        // Each category value is a row of its own: the pasta value shows under the soup one.
        assertTrue(viewIn(filters.requireView()) { it is CheckBox && it.text.startsWith("pasta") } != null)
        tap(soup()!!)
        val show = DataBindingUtil.getBinding<FragmentMealRecipesFiltersBinding>(filters.requireView())!!.showFilteredRecipes
        waitFor { AppStart.nextFrame(); viewModel.loading.value == false && soup()?.isChecked == false && show.text.toString() == "Show 2 recipes" }
        assertEquals("", viewModel.filterState!!.filters)
        assertEquals(listOf("Carrot soup"), resultTitles(results))

        // Showing the recipes closes the filters, and the search lists the text's matches of every category.
        tap(show)
        waitFor { AppStart.nextFrame(); visibleIn(home).none { it is RecipeFilterFragment } && resultTitles(results).size == 2 }
        assertEquals(setOf("Carrot soup", "Spaghetti with carrots and gouda"), resultTitles(results).toSet())
    }

    /** An app link in the old form (/recipe?recipeId=<id>) opens that recipe's details too. */
    @Test
    fun aRecipeIdLinkOpensTheRecipesDetails() {
        AppStart.launch("https://www.dralera.be/recipe?recipeId=R1002")
        val home = AppStart.follow(HomeActivity::class.java)
        fun detail() = ScreenReport.fragments(home).filterIsInstance<RecipeDetailFragment>().lastOrNull { it.isVisible }
        waitFor { detail()?.let { ViewModelProvider(it)[RecipeDetailViewModel::class.java].recipeState.value } != null }
        assertEquals("Carrot soup", ViewModelProvider(detail()!!)[RecipeDetailViewModel::class.java].recipeState.value!!.recipe.title)
    }

    /**
     * The landing's scan button opens the ingredient scanner (camera allowed); the carrots' EAN goes
     * to the scanner view as its detector would hand it on. The stand-in names the ingredient
     * "carrot", the result counts its two recipes, and its button lists them.
     */
    @Test
    fun aScannedProductFindsTheRecipesWithIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val (home, landing) = openRecipesTab()
        tap(checkNotNull(DataBindingUtil.getBinding<FragmentMealRecipesLandingV2Binding>(landing.requireView())).searchBar.scanningSearch)
        scanIngredient(home, "5400000000042")
        fun result() = visibleIn(home).filterIsInstance<app.scanningresult.ScanningResultFragment>().firstOrNull()
        waitFor { AppStart.nextFrame(); result()?.let { "Show 2 recipes" in ScreenReport.visibleTexts(it.requireView()) } == true }
        assertTrue("Recipes with carrot" in ScreenReport.visibleTexts(result()!!.requireView()))
        tap(DataBindingUtil.getBinding<app.zalvero.detail.ScanResultBinding>(result()!!.requireView())!!.viewRecipes)
        fun results() = visibleIn(home).filterIsInstance<RecipesSearchFragment>().firstOrNull()?.let { ViewModelProvider(it)[RecipesSearchViewModel::class.java] }
        waitFor { results()?.let { resultTitles(it) }.orEmpty().size == 2 }
        assertEquals(setOf("Carrot soup", "Spaghetti with carrots and gouda"), resultTitles(results()!!).toSet())
    }

    /**
     * Scanning more from the result: the gouda's EAN adds "young gouda" to the carrot, and the
     * result counts the two scans and the one recipe with both, which its button lists.
     */
    @Test
    fun aSecondScannedProductKeepsTheRecipesWithBoth() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        val (home, landing) = openRecipesTab()
        tap(checkNotNull(DataBindingUtil.getBinding<FragmentMealRecipesLandingV2Binding>(landing.requireView())).searchBar.scanningSearch)
        val first = scanIngredient(home, "5400000000042")
        fun result() = visibleIn(home).filterIsInstance<app.scanningresult.ScanningResultFragment>().lastOrNull()
        fun texts() = result()?.let { ScreenReport.visibleTexts(it.requireView()) }.orEmpty()
        waitFor { AppStart.nextFrame(); "Show 2 recipes" in texts() }
        tap(DataBindingUtil.getBinding<app.zalvero.detail.ScanResultBinding>(result()!!.requireView())!!.scanMoreButton)
        waitFor { barcodeViewIn(home).let { it != null && it !== first } }
        scanIngredient(home, "5400000000073")
        waitFor { AppStart.nextFrame(); texts().containsAll(listOf("2 of 5 scanned", "Show 1 recipes")) }
        tap(DataBindingUtil.getBinding<app.zalvero.detail.ScanResultBinding>(result()!!.requireView())!!.viewRecipes)
        fun results() = visibleIn(home).filterIsInstance<RecipesSearchFragment>().firstOrNull()?.let { ViewModelProvider(it)[RecipesSearchViewModel::class.java] }
        waitFor { results()?.let { resultTitles(it) } == listOf("Spaghetti with carrots and gouda") }
    }

    /**
     * The recipe scanning link opens the ingredient scanner on the Home tab; the milk, which no
     * recipe uses, gets no ingredient from the stand-in: the scanner says so and scans again.
     */
    @Test
    fun theRecipeScanningLinkOpensTheScannerWhichRefusesAProductOfNoRecipe() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        AppStart.launch("https://www.dralera.be/scanning-recipe-ingredients")
        val home = AppStart.follow(HomeActivity::class.java)
        val scanned = scanIngredient(home, "5400000000066")
        waitFor { AppStart.nextFrame(); "Something went wrong. Please try again." in ScreenReport.visibleTexts(home.window.decorView) }
        waitFor { barcodeViewIn(home).let { it != null && it !== scanned } }
        assertTrue(visibleIn(home).none { it is app.scanningresult.ScanningResultFragment })
    }

    /**
     * A recipe link whose id the stand-in does not know (R9999): the stand-in refuses the details
     * (404, UnknownIdentifierError), and the recipe screen's load hands the error to the app's
     * error handler, which shows its general error dialog; the screen shows no recipe.
     */
    @Test
    fun anUnknownRecipeLinkShowsTheGeneralErrorDialog() {
        AppStart.launch("https://www.dralera.be/recipe?recipeId=R9999")
        val home = AppStart.follow(HomeActivity::class.java)
        val dialog = errorDialogIn(home)
        assertEquals(home.getString(R.string.error_dialog_client_validation_exception_title), dialog.title.toString())
        assertEquals(home.getString(R.string.error_dialog_client_validation_exception_body), dialog.message.toString())
        val detail = ScreenReport.fragments(home).filterIsInstance<RecipeDetailFragment>().single { it.isVisible }
        assertEquals(null, ViewModelProvider(detail)[RecipeDetailViewModel::class.java].recipeState.value)
    }

    /**
     * The stand-in fails the scanned product's ingredient lookup (500): the scanner shows the app's
     * server-error dialog and scans again; no result screen opens.
     */
    @Test
    fun aFailedIngredientLookupShowsTheServerErrorAndScansAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        searchFailures(LocalBackend.server.state).texts += "5400000000042"
        AppStart.launch("https://www.dralera.be/scanning-recipe-ingredients")
        val home = AppStart.follow(HomeActivity::class.java)
        val scanned = scanIngredient(home, "5400000000042")
        val dialog = errorDialogIn(home)
        assertEquals(home.getString(R.string.error_dialog_server_exception_title), dialog.title.toString())
        assertEquals(home.getString(R.string.error_dialog_server_exception_body), dialog.message.toString())
        waitFor { barcodeViewIn(home).let { it != null && it !== scanned } }
        assertTrue(visibleIn(home).none { it is app.scanningresult.ScanningResultFragment })
    }

    /** Waits for the app's error dialog on [home]; gives it. */
    private fun errorDialogIn(home: HomeActivity): ConfirmDialogFragment {
        fun dialog() = ScreenReport.fragments(home).filterIsInstance<ConfirmDialogFragment>().firstOrNull()
        waitFor { dialog() != null }
        return dialog()!!
    }

    private fun barcodeViewIn(home: HomeActivity) = visibleIn(home).filterIsInstance<synomex.scanning.ScanningFragment>().firstOrNull()
        ?.let { runCatching { ScreenReport.firstOf(it.requireView(), be.dralera.feature.scanner.barcode.BarcodeView::class.java) }.getOrNull() }

    /** Waits for the shown ingredient scanner's camera view and hands it [ean] as its detector would; gives that view. */
    private fun scanIngredient(home: HomeActivity, ean: String): View {
        waitFor { barcodeViewIn(home) != null }
        return barcodeViewIn(home)!!.also {
            it.scanner.barcodeResult.value = app.barcode.scanner.BarcodeResult(null, null, null, null, ean, null, null, 32, null, null, ean, null, null, 5, null)
        }
    }

    /** Launches the app with a recipe search link; gives the results screen once it lists recipes, and its view model. */
    private fun openSearchLink(link: String): Pair<RecipesSearchFragment, RecipesSearchViewModel> {
        AppStart.launch(link)
        val home = AppStart.follow(HomeActivity::class.java)
        fun results() = ScreenReport.fragments(home).filterIsInstance<RecipesSearchFragment>().lastOrNull { it.isVisible }
        waitFor { results()?.let { resultTitles(ViewModelProvider(it)[RecipesSearchViewModel::class.java]) }.orEmpty().isNotEmpty() }
        return results()!! to ViewModelProvider(results()!!)[RecipesSearchViewModel::class.java]
    }

    private fun resultTitles(results: RecipesSearchViewModel) =
        results.recipeItems.value.orEmpty().filterIsInstance<RecipeItemComponentUiModel>().map { it.recipeItem.title }

    /** The first shown view under root that matches. */
    private fun viewIn(root: View, matches: (View) -> Boolean): View? = when {
        root.isShown && matches(root) -> root
        root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewIn(root.getChildAt(it), matches) }
        else -> null
    }

    private fun ingredientTexts(ingredients: ZalveRoIngredientsFragment): List<String> =
        ViewModelProvider(ingredients)[IngredientsViewModel::class.java].ingredients.value.orEmpty().filterIsInstance<RecipeIngredientUiModel>().map { it.description.toString() }

    /** Opens the recipe search from the recipes tab and types query; gives home and the search screen. */
    private fun suggestionsFor(query: String): Pair<HomeActivity, SuggestionSearchFragment> {
        val (home, landing) = openRecipesTab()
        val landingBinding = checkNotNull(DataBindingUtil.getBinding<FragmentMealRecipesLandingV2Binding>(landing.requireView()))
        tap(landingBinding.searchBar.searchContainer)
        waitFor { visibleIn(home).any { it is SuggestionSearchFragment } }
        val search = visibleIn(home).filterIsInstance<SuggestionSearchFragment>().single()
        DataBindingUtil.getBinding<SuggestionSearchBinding>(search.requireView())!!.searchBox.queryEditText.setText(query)
        val viewModel = ViewModelProvider(search)[RecipeSuggestionSearchViewModel::class.java]
        waitFor { recipeTitles(viewModel).isNotEmpty() }
        return home to search
    }

    private fun recipeTitles(viewModel: RecipeSuggestionSearchViewModel): List<String?> =
        viewModel.suggestions.value.orEmpty().filterIsInstance<RecipeItemComponentUiModel>().map { it.recipeItem.title }

    /**
     * Signs the seeded customer in, turns the Ibiza look on and selects the bar's fourth item, the
     * Recipes item; gives home and the recipes landing page.
     */
    private fun openRecipesTab(): Pair<HomeActivity, MealRecipesLandingFragment> {
        val home = LoyaltyStart.ibizaHome()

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
     * search waits before it asks for suggestions and the servings change before it reloads.
     */
    private fun waitFor(done: () -> Boolean) = AppStart.runUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /**
     * A tap after the user has looked at the screen for a moment: the app's debounced taps drop a
     * tap that comes within a second of the clock's start (or of the last accepted tap).
     */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    /** The visible fragments of the shown tab, its nested screens included. */
    private fun visibleIn(home: HomeActivity): List<Fragment> =
        home.supportFragmentManager.fragments.filter { it.id == R.id.content && it.isVisible }
            .flatMap { listOf(it) + ScreenReport.descendants(it) }.filter { it.isVisible }
}
