package app.listrows

import app.recipes.model2.ProductIngredient
import listitem.ListItem2

/**
 * One ingredient product in the add-ingredients list, with its checked state and badges.
 */
data class ProductItemRowModel(
    val ingredient: ProductIngredient
) : ListItem2 {
    /** The view type of the checkable product row; it differs from the chip (5) and filter (6) rows. */
    override val rowType: Int
        get() = 1989

    override val rowId: String
        get() = ingredient.product.rowId
}
