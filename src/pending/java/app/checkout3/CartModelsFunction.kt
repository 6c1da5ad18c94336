package app.checkout3

import listitem.ListItem2
import app.checkout.summary.CartItemPromoMapper.CartItemPromoParams
import cart.DeliveryDisplayInfo

class CartModelsFunction(private val useCase: CartModelsUseCase, private val models: List<ListItem2>) :
    (DeliveryDisplayInfo) -> List<ListItem2> {
    /**
     * Every model gets the delivery type from info and a null third parameter.
     */
    override fun invoke(info: DeliveryDisplayInfo) =
        useCase.mapper(models.map { CartItemPromoParams(it, info.deliveryType, null) })
}
