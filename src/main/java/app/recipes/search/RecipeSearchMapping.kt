package app.recipes.search

import be.dralera.feature.synomex.synomex_data.model.recipes.Value

/**
 * Settles which facet values of a recipe search are offered as quick filter chips above the
 * results: the values the search has applied, so each chip takes its filter off with one tap.
 */
object RecipeSearchMapping {
    fun isQuickFilter(value: Value): Boolean = value.selected
}
