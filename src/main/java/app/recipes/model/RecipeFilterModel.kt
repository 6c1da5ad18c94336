/*
 * Holds a Recipes value together with a filter query string.
 */
package app.recipes.model

import app.recipes.model2.Recipes

public data class RecipeFilterModel(public val recipes: Recipes, public val filterQuery: String)
