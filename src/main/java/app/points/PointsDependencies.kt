/*
 * Injected holder exposing a cart source and two points-history use cases, which the cart-based
 * points function objects read.
 */
package app.points

import app.cart4.CartSource
import javax.inject.Inject
import points.history.usecase.PointsHistoryExpirationUseCase
import points.history.usecase.PointsHistoryUseCase

class PointsDependencies @Inject constructor(
    val userCartHelper: CartSource,
    val getPointsHistoryUseCase: PointsHistoryUseCase,
    val getPointsHistoryExpirationUseCase: PointsHistoryExpirationUseCase
)
