package app.points

import be.dralera.core.model.dto.cart.UserCart
import points.history.usecase.PointsHistoryParams

/**
 * Wraps the cart in PointsHistoryParams.FromCart and returns the use case result untyped.
 */
class PointsHistoryFromCart(private val dependencies: PointsDependencies) : (UserCart) -> Any? {
    override fun invoke(userCart: UserCart): Any? = dependencies.getPointsHistoryUseCase.execute(
        PointsHistoryParams.FromCart(userCart)
    )
}
