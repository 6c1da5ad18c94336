/*
 * Runs the home page loader on its argument; null or non-UserCart values throw.
 */
package app.home

import be.dralera.core.model.dto.cart.UserCart

class CartUseCaseLambda(val useCases: HomeUseCases) : Function1<Any?, Any?> {
    override fun invoke(cart: Any?): Any? =
        useCases.loadHomePageGeneralInfoUseCase.execute(cart as UserCart)
}
