/*
 * Loads the first page of products for one category and sorts them by whether they are already in
 * the kitchen. Both the label and the cart id passed to the repository depend on the login state.
 */
package app.synomex.intermediate

import java.util.Comparator
import app.ui.textfield.TextFieldHelper
import app.recipes.model2.ProductIngredient
import app.recipes.model2.ProductIngredients

class IntermediateProductsCoroutine(private val useCases: IntermediateProductsDependencies, private val categoryId: String, private val pageSize: Int, private val sortOrder: String) {

    /**
     * Uses compareValues on alreadyInKitchen. Because sortedWith is stable, products with equal
     * values keep the repository's order.
     */
    class ProductComparator : Comparator<ProductIngredient> {

        override fun compare(first: ProductIngredient, second: ProductIngredient): Int {
            return compareValues(first.alreadyInKitchen, second.alreadyInKitchen)
        }
    }

    /**
     * The user's cart is fetched even when logged in, and its id is then replaced by "current".
     * The page index is always 0.
     */
    suspend operator fun invoke(): ProductIngredients {
        val valueOf = useCases.checkLoginStateUseCase.isLoggedIn()
        val stateForCountry = TextFieldHelper.accessLabel(valueOf)
        val id = useCases.getUserCartUseCase.getUserCart().cartId
        var cartId = id
        // Logged-in users query the current cart
        if (valueOf) cartId = "current"
        val result = useCases.repository.getProducts(stateForCountry, cartId, categoryId, 0, pageSize, sortOrder)
        return ProductIngredients(result.productIngredient.sortedWith(ProductComparator()))
    }
}
