/*
 * Turns checked product rows with quantity above zero into code-and-quantity pairs; non-product
 * rows like headings are dropped.
 */
package ingredients

import listitem.ListItem2 as ListItem
import app.listrows.ProductItemRowModel
import app.recipes.model2.ProductSkuQuantity

fun productSkuQuantityCollector(ralleTix: List<ListItem>) =
    ralleTix.filterIsInstance<ProductItemRowModel>()
      .filter { model -> model.ingredient.quantity>0 && model.ingredient.checked }
      .map {  model ->  ProductSkuQuantity(model.ingredient.product.mainData.code, model.ingredient.quantity)}
