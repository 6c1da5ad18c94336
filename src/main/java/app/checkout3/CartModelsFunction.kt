package app.checkout3

import listitem.ListItem2
import app.checkout.summary.CartItemPromoMapper
import app.checkout.CheckoutDefaultsInfo

class CartModelsFunction(private val useCase: CartProductsUseCases, private val models: List<ListItem2>) :
    (CheckoutDefaultsInfo) -> List<ListItem2> {
    /**
     * Every model gets the checkout's service (0 fast delivery, 1 home delivery, 2 collect, 3
     * unknown) as delivery type and a null third parameter.
     */
    override fun invoke(info: CheckoutDefaultsInfo): List<ListItem2> =
        useCase.cartProductMapper.mapAll(models.map { CartItemPromoMapper.Params(it, info.service, null) })
}
