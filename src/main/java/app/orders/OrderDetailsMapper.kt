package app.orders

import io.reactivex.Single
import listitem.ListItem2
import be.dralera.core.model.dto.cart.OrderDetailsConfig

class OrderDetailsMapper(private val dependencies: OrderDetailsViewModel) : (OrderDetailsConfig) -> Single<List<ListItem2>> {
    /**
     * Loading the order and mapping it to rows is left to the view model's order details use case.
     */
    override fun invoke(config: OrderDetailsConfig) = dependencies.getOrderDetailsUseCase.execute(config)
}
