package home2

import app.order.model.OrdersAndCampaigns
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single

/**
 * Refreshes the category product counts for the reloaded cart, then passes the home page info
 * on. A failed refresh does not stop the reload.
 */
class CartCountsRefresher(private val viewModel: HomeViewModel, private val cart: UserCart) :
    (OrdersAndCampaigns) -> Single<OrdersAndCampaigns> {
    override fun invoke(homeInfo: OrdersAndCampaigns): Single<OrdersAndCampaigns> =
        CartSingleBinder(viewModel.refreshCategoriesUseCase)(cart)
            .ignoreElement()
            .onErrorComplete()
            .toSingleDefault(homeInfo)
}
