package app.recipes.navigation

import androidx.annotation.StringRes
import app.navigation16.ScreenRouter
import app.recipes.model2.ScanningIngredient
import be.dralera.synomex.recipes.R

/**
 * Defaults let most callers name only the screen-specific arguments.
 */
interface RecipesNavigation : ScreenRouter {
	fun openRecipeHomeWithCategories()
	fun openRecipeHomeWithIngredients(ingredients: List<ScanningIngredient>)
	fun openRecipeServings(portions: Int, id: String)

	/** The add panel's products (code to quantity) go to the screen that picks the shopping lists for them. */
	fun returnToShoppingList(products: Map<String, Int>)

	/** The name the add-to-list action uses for leaving the screen. */
	fun close() = dismiss()

	/** The ingredients go to the cart through the servings screen, preset to the chosen servings. */
	/** Asks to confirm removing the recipe from the favourites; onConfirm runs on approval. */
	fun requireLogin(onConfirm: () -> Unit) = showConfirmationDialog(positiveAction = onConfirm)

	fun addIngredientsToCart(selectedServings: Int, recipeId: String) = openRecipeServings(selectedServings, recipeId)
	fun openRecipeSearch()
	fun openFavoritesScreen()
	fun openIngredientsList(ingredients: ArrayList<ScanningIngredient>)
	fun finishFlow()
	fun openWebLink(url: String)
	/**
	 * With no arguments this shows the favorite-recipe removal prompt, with both actions doing
	 * nothing, and it can be neither cancelled nor dismissed.
	 */
	fun showConfirmationDialog(
			@StringRes titleRes: Int = R.string.synomex_favorite_recipes_remove_title_alert,
			@StringRes subtitleRes: Int? = R.string.synomex_favorite_recipes_remove_subtitle_alert,
			@StringRes approveRes: Int = R.string.synomex_favorite_recipes_remove_approve,
			@StringRes cancelRes: Int = R.string.synomex_favorite_recipes_remove_cancel,
			@StringRes extraRes: Int? = null,
			positiveAction: () -> Unit = NoOpAction,
			negativeAction: () -> Unit = NoOpCallback,
			isCancelable: Boolean = false,
			isDismissible: Boolean = false,
	)

	fun openRecipeCategories()

	fun openRecipeDetail(recipeId: String)

	/**
	 * Empty strings, an empty list and null sorting mean no query, filter or sort is applied.
	 */
	fun openRecipeSearchWithFilters(
			searchQuery: String = "",
			ingredientsQuery: List<ScanningIngredient> = emptyList(),
			filterQuery: String = "",
			sorting: String? = null,
	)

	fun openIngredientsListWith(ingredients: List<ScanningIngredient>)

	fun openFavoriteRecipes()

	fun openRecipeTips()

	fun openWebLink(link: String, title: String)

	/**
	 * Called without arguments, the selection screen opens with no ingredients.
	 */
	fun openIngredientsSelection(ingredients: List<ScanningIngredient> = emptyList())

	fun openRecipeFilters()

	// The names the search results screen uses.
	fun openSearch() = openRecipeSearch()

	fun openFilters() = openRecipeFilters()

	/** The ingredient scanner, empty or with the given ingredients picked. */
	fun openIngredientsScanner(ingredients: List<ScanningIngredient>) = openIngredientsSelection(ingredients)

	/** The list of ingredients already scanned. */
	fun openScannedIngredients(ingredients: List<ScanningIngredient>) = openIngredientsListWith(ingredients)
}
