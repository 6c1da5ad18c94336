package home2

import app.order.model.OrdersAndCampaigns
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

/**
 * Loads the home page's general info (orders and campaigns) for the given user cart.
 */
class HomePageRequestMapper(private val viewModel: HomeViewModel) : (Any?) -> Single<OrdersAndCampaigns> {
    override fun invoke(cart: Any?): Single<OrdersAndCampaigns> =
        viewModel.loadHomePageGeneralInfoUseCase.execute(cart as UserCart)
}
