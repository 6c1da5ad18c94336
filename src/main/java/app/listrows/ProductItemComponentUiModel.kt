/*
 * List row of type 2 for one ingredient, identified by its product's main data code, with no
 * nested rows.
 */
package app.listrows

import listitem.ListItem2
import app.recipes.model2.ProductIngredient

data class ProductItemComponentUiModel(
    val ingredient: ProductIngredient
) : ListItem2 {

  override val rowType: Int
    get() = 2
  override val rowId: String = ingredient.product.mainData.code
  override fun nestedContent(): List<ListItem2>? = null
}
