/*
 * One allergen row's icon resource, text colour, title and joined values.
 */
package allergens

data class AllergensItem(
    val icon: Int,
    val textColor: Int,
    val title: String,
    val info: String
)
