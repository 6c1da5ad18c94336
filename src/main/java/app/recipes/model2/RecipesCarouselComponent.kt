/*
 * A titled recipe carousel presented as a list row without nested content.
 */
package app.recipes.model2

import listitem.ListItem2

data class RecipesCarouselComponent(
    val title: String,
    val description: String,
    val recipes: List<RecipeItem>,
) : ListItem2 {
    /**
     * The row identity joins the title, the description and the recipe list's string form, so it
     * changes with that string form.
     */
    override val rowId: String get() = title + description + recipes
    override val rowType: Int get() = 1989
    override fun nestedContent(): MutableList<ListItem2>? = null

    override fun toString(): String =
        "SynoRioRecipesCarouselComponent(title=$title, description=$description, recipes=$recipes)"
}
