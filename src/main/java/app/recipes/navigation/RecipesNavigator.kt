/*
 * Carries out recipe navigation on the router of the tab state named Recipes_nested. Single
 * destinations are opened through openItemMaybeModal, always with true. openList is used where the
 * landing screen must precede the target, with RecipeHomeScreen first. Dialogs go out through
 * dispatchCommand, and going back and leaving the flow use navigateBack and clearStack.
 */
package app.recipes.navigation

import app.filters.FiltersScreen
import app.navigation.screens.ConfirmDialogScreen
import app.products.navigation.FavoritesScreen
import app.recipes.model2.ScanningIngredient
import app.tips.TipsScreen
import app.webview2.IbizaWebViewIntentArgs
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import tabs.TabStore
import pelmeto.WebNavigator
import javax.inject.Inject

internal class RecipesNavigator @Inject constructor(nestedNavigationHolder: TabStore) :
		RecipesNavigation {

	/**
	 * Read once at construction; the cast throws ClassCastException if that tab's router is not a
	 * WebNavigator.
	 */
	override val router: WebNavigator =
			nestedNavigationHolder.getTabState("Recipes_nested").router as WebNavigator

	override fun openFavoritesScreen() {
		router.openItemMaybeModal(FavoritesScreen(), true)
	}

	override fun openIngredientsList(ingredients: ArrayList<ScanningIngredient>) {
		router.openItemMaybeModal(IngredientsListScreen(ingredients), true)
	}

	override fun openRecipeHomeWithCategories() {
		router.openList(
				listOf(RecipeHomeScreen(), RecipeCategoryScreen())
		)
	}

	override fun openRecipeHomeWithIngredients(ingredients: List<ScanningIngredient>) {
		router.openList(
				listOf(RecipeHomeScreen(), IngredientsSelectionScreen(ingredients))
		)
	}

	override fun openRecipeServings(portions: Int, id: String) {
		// The constructor takes the id first and then the portions, the reverse of this method's
		// parameters.
		router.openItemMaybeModal(RecipeServingsScreen(id, portions), true)
	}

	override fun returnToShoppingList(products: Map<String, Int>) {
		router.openItemMaybeModal(AddToShoppingListScreen(products), true)
	}

	override fun openRecipeSearch() {
		// Uses all the defaults: an empty query and filter, no ingredients, and null sorting.
		router.openItemMaybeModal(RecipeSearchScreen(), true)
	}

	override fun finishFlow() {
		router.clearStack()
	}

	override fun openWebLink(url: String) {
		// The bare URL is wrapped in a PageResponse and opened as a web page, unlike the
		// two-argument overload below, which opens a web view screen with a title.
		router.openWebPage(PageResponse(url))
	}

	override fun showConfirmationDialog(
			titleRes: Int,
			subtitleRes: Int?,
			approveRes: Int,
			cancelRes: Int,
			extraRes: Int?,
			positiveAction: () -> Unit,
			negativeAction: () -> Unit,
			isCancelable: Boolean,
			isDismissible: Boolean,
	) {
		// ConfirmDialogScreen takes its arguments by position, so isDismissible comes before
		// isCancelable here; both are Boolean, so swapping them would compile and silently
		// exchange the flags.
		router.dispatchCommand(
				ConfirmDialogScreen(
						titleRes,
						subtitleRes,
						approveRes,
						cancelRes,
						extraRes,
						positiveAction,
						negativeAction,
						{},
						isDismissible,
						isCancelable,
						false
				)
		)
	}

	override fun openRecipeCategories() {
		router.openItemMaybeModal(RecipeCategoryScreen(), true)
	}

	override fun openRecipeDetail(recipeId: String) {
		router.openItemMaybeModal(RecipeDetailScreen(recipeId), true)
	}

	override fun dismiss() {
		// This is also what close() runs, since it calls dismiss.
		router.navigateBack()
	}

	override fun openRecipeSearchWithFilters(
			searchQuery: String,
			ingredientsQuery: List<ScanningIngredient>,
			filterQuery: String,
			sorting: String?,
	) {
		// The search screen comes after RecipeHomeScreen in the list and carries all four query
		// values.
		router.openList(
				listOf(RecipeHomeScreen(), RecipeSearchScreen(searchQuery, ingredientsQuery, filterQuery, sorting))
		)
	}

	override fun openIngredientsListWith(ingredients: List<ScanningIngredient>) {
		router.openList(
				listOf(RecipeHomeScreen(), IngredientsListScreen(ingredients))
		)
	}

	override fun openFavoriteRecipes() {
		router.openItemMaybeModal(FavoriteRecipesScreen(), true)
	}

	override fun openRecipeTips() {
		router.openItemMaybeModal(TipsScreen(), true)
	}

	override fun openWebLink(link: String, title: String) {
		router.openItemMaybeModal(IbizaWebViewIntentArgs(link, title), true)
	}

	override fun openIngredientsSelection(ingredients: List<ScanningIngredient>) {
		router.openItemMaybeModal(IngredientsSelectionScreen(ingredients), true)
	}

	override fun openRecipeFilters() {
		router.openItemMaybeModal(FiltersScreen(), true)
	}
}
