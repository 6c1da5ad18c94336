package app.nutriscore.products

import nutriscore.NutriScoreProduct
import nutriscore.NutriScoreProductsHeader

/**
 * A row of the Nutri-Score products screen: the header of the selected score, or one product.
 */
sealed class NutriscoreScreenRowModel {

    data class Header(val header: NutriScoreProductsHeader) : NutriscoreScreenRowModel()

    data class Product(val product: NutriScoreProduct) : NutriscoreScreenRowModel()
}
