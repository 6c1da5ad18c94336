package app.alternatives

import aw0.x_2

 internal class ReplacementLoader(
         private val viewModel: CartProductsViewModel,
         private val productId: String

) : (Any) -> Any {

        /**
         * The incoming cart value is not read. It only sets off a fresh load of the product and
         * its alternatives.
         */
        override fun invoke(cart: Any): Any {

                val alternativesUseCase = viewModel.interactor
                val productData = mw0.u_2(alternativesUseCase.basketProductByIdUseCase.cartRepository.getProductById(productId),
                        CartProductMapRef(alternativesUseCase.basketProductByIdUseCase.fullProductEntityToProductMapper))
                        .n()

                // Both loads use the same productId, so the resulting pair always describes one
                // product.
                val productAlternatives = alternativesUseCase.allProductAlternativesUseCase.execute(productId)

                // Pairs the product with its alternatives.
                return x_2.x(
                        productData,
                        productAlternatives
                ) { product, alternatives -> Pair(product, alternatives) }
        }
}
