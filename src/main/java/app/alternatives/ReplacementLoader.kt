/*
 * Loads a basket product and all its alternatives by the same product id, and emits them together
 * as one Pair; the incoming cart value is not read.
 */
package app.alternatives

import io.reactivex.Single


 internal class ReplacementLoader(
         private val viewModel: CartProductsViewModel,
         private val productId: String

) : (Any) -> Any {

        override fun invoke(cart: Any): Any {

                val alternativesUseCase = viewModel.interactor
                val productData = alternativesUseCase.getBasketProductById.execute(productId)
                        .toSingle()

                // zip subscribes to both Singles and emits the pair only after both succeed. An
                // error from either source fails the whole result.
                val productAlternatives = alternativesUseCase.getAllProductAlternativesUseCase.execute(productId)

                // Pairs the product with its alternatives.
                return Single.zip(
                        productData,
                        productAlternatives
                ) { product, alternatives -> Pair(product, alternatives) }
        }
}
