package app.orders

import be.dralera.core.model.dto.cart.OrderDetailsConfig

class OrderDetailsMapper(private val dependencies: OrderDetailsViewModel) : (OrderDetailsConfig) -> Any {
    /**
     * Mapping of the whole config is left to the view model's section mapper.
     */
    override fun invoke(config: OrderDetailsConfig) = dependencies.orderDetailsWithMapSectionMapper.map(config)
}
