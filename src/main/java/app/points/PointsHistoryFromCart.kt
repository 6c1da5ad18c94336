package app.points

import be.dralera.core.model.dto.cart.UserCart
import points.history.usecase.PointsHistoryUseCase

/**
 * Wraps the cart in PointsHistoryUseCase.Params and returns the use case result untyped.
 */
class PointsHistoryFromCart(private val dependencies: PointsDependencies) : (UserCart) -> Any? {
    override fun invoke(userCart: UserCart): Any? = dependencies.getPointsHistoryUseCase.execute(
        PointsHistoryUseCase.Params(userCart)
    )
}
