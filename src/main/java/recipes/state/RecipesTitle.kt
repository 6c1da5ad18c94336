/*
 * Holds a title and its item counter as text, both empty by default.
 */
package recipes.state

data class RecipesTitle(
    val title: String = "",
    val itemsCounter: String = ""
)
