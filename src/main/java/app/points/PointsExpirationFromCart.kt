/*
 * Function object that passes a cart straight to the expiration use case and returns its result
 * untyped.
 */
package app.points

import be.dralera.core.model.dto.cart.UserCart

class PointsExpirationFromCart(private val dependencies: PointsDependencies) : (UserCart) -> Any? {
    override fun invoke(userCart: UserCart): Any? = dependencies.getPointsHistoryExpirationUseCase.execute(userCart)
}
