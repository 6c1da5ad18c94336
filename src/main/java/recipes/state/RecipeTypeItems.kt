/*
 * Groups string items under a type, exposing the nullable list as List.
 */
package recipes.state

class RecipeTypeItems(
    val type: String,
    items: ArrayList<String>?
) {
    val items: List<String>? = items
}
