package app.checkout3

import app.usecase.executeWithoutParams
import io.reactivex.Flowable

class CartModelsMapper(
    private val checkoutRepository: CartProductsUseCases
) : Function1<List<Any>, Flowable<Pair<Int, List<Any>>>> {

    override fun invoke(models: List<Any>): Flowable<Pair<Int, List<Any>>> {
        // Every quantity emission is mapped together with the same models list captured by this
        // call.
        return checkoutRepository.getFullProductQuantity.executeWithoutParams().q()
            .map(CartQuantityMapper(models))
    }
}
