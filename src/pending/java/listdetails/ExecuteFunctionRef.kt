package listdetails

import cart2.CartProductsUseCase

class ExecuteFunctionRef(private val cartProductsUseCase: CartProductsUseCase) :
    (Map<String, Int>) -> Any {

    /**
     * Passes the quantity map straight to the cart products use case.
     */
    override fun invoke(
        products: Map<String, Int>,
    ): Any = cartProductsUseCase.execute(products)
}
