/*
 * Turns one allergen into a display item. It asks the repository for the icon, text colour and
 * title, then joins the values with ", ".
 */
package allergens

import be.dralera.products.models.response.productdetails.Allegery

internal class AllergenItemMapper(private val repository: AllergensRepository) : (Allegery) -> AllergensItem {

    override fun invoke(allergen: Allegery): AllergensItem {
        with(repository) {
            val icon = icon(allergen)
            val textColor = textColor(allergen)
            val title = title(allergen)
            // Null values become an empty info string.
            return AllergensItem(icon, textColor, title, allergen.values.orEmpty().joinToString())
        }
    }
}
