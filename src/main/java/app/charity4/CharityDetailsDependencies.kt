package app.charity4

import app.cart4.CartSource
import app.points3.PointsBalanceProvider
import javax.inject.Inject

/**
 * Bundles the use cases and cart source the charity details lambdas draw on.
 */
class CharityDetailsDependencies @Inject constructor(
    val loadCharityDetailsUseCase: LoadCharityDetailsUseCase,
    val loadPointsBalanceUseCase: PointsBalanceProvider,
    val userCartHelper: CartSource
)
