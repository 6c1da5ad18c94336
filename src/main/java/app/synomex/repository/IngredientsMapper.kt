/*
 * Turns a recipe-ingredients response into ProductIngredients, listing only entries that carry a
 * product and building each product's details through the repository's productResponseToDtoMapper.
 * SynomexRecipesRepository.getProducts uses it as the map step of its product request.
 */
package app.synomex.repository

import app.cart.mapper.ProductDetailsMapper.ProductDetailsParams
import app.misc.isTrue
import app.recipes.model2.ProductIngredient
import app.recipes.model2.ProductIngredients
import be.dralera.feature.synomex.synomex_data.model.ingredients.RecipeIngredientsResponse
import be.dralera.products.models.response.price.Price

class IngredientsMapper(private val repository: SynomexRecipesRepository) : (RecipeIngredientsResponse) -> ProductIngredients {
    override fun invoke(x: RecipeIngredientsResponse): ProductIngredients {
        return  repository.run{
            ProductIngredients(
                // Only ingredients linked to a product are listed.
                (x.ingredients ?: emptyList()).filter { it.product != null }.map {
                    // The filter above leaves only entries whose product is non-null, so the !!
                    // here cannot throw. maxOrderQuantity falls back to 250 and is passed as a
                    // String. checked is true only for an ingredient that is not already in the
                    // kitchen and has a non-zero quantity: quantity 2 with alreadyInKitchen false
                    // gives true, while quantity 0 gives false. hasEco is true when any badge has
                    // the code badgeproductisbio.
                    ProductIngredient(
                        product = productResponseToDtoMapper.map(ProductDetailsParams(response = it.product!!, maxProductQuantity = (it.product.maxOrderQuantity ?: 250)
                            .toString())),
                        quantity = it.quantity,
                        nativePrice = it.product.price ?: Price(),
                        checked = !it.alreadyInKitchen && it.quantity != 0,
                        alreadyInKitchen = it.alreadyInKitchen,
                        hasLittleLion = it.product.littleLion.isTrue(),
                        hasEco = (it.product.badges ?: emptyList()).any { badge -> badge.code == "badgeproductisbio" }
                    )
                }
            )
        }
    }
}
