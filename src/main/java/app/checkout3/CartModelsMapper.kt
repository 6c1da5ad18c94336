package app.checkout3

import listitem.ListItem2
import io.reactivex.Flowable

class CartModelsMapper(
    private val checkoutRepository: CartProductsUseCases
) : Function1<List<Any>, Flowable<CartData>> {

    override fun invoke(models: List<Any>): Flowable<CartData> {
        // Every quantity emission is mapped together with the same models list captured by this
        // call.
        // The cart's current quantities are the "full product quantity" this step pairs with the models.
        return checkoutRepository.getFullProductQuantityUseCase.cartRepository.getQuantityInfo().toFlowable()
            .map(CartQuantityMapper(models as List<ListItem2>))
    }
}
