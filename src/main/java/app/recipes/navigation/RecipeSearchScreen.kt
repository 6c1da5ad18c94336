package app.recipes.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import recipes.search.RecipesSearchFragment
import app.recipes.model2.ScanningIngredient
import app.navigation2.FragmentScreen
import java.util.ArrayList

/**
 * All defaults produce an unfiltered search screen.
 */
internal class RecipeSearchScreen(
		private val searchQuery: String = "",
		private val ingredientsQuery: List<ScanningIngredient> = emptyList(),
		private val filterQuery: String = "",
		private val sorting: String? = null,
) : FragmentScreen() {

	/**
	 * A search that starts from a recipe sub-category (the recipes tab's action code 9): the
	 * sub-category's identifier and its equipment filter the search; the title names it.
	 */
	constructor(
			defaultType: app.recipes.RecipeSearchType,
			identifier: String,
			equipment: String,
			title: String?,
	) : this(
			searchQuery = title.orEmpty(),
			filterQuery = listOf(identifier, equipment).filter(String::isNotBlank).joinToString(","),
	)

	override fun createFragment(): Fragment =
			RecipesSearchFragment().apply {
				arguments = Bundle().apply {
					putString("searchQuery", searchQuery)
					putString("filterQuery", filterQuery)
					putParcelableArrayList("ingredientsQuery", ArrayList(ingredientsQuery))
					// A null sorting is stored as a null string rather than being left out.
					putString("sorting", sorting)
				}
			}
}
