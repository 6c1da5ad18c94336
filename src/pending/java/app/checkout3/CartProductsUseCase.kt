package app.checkout3

import io.reactivex.Single
import javax.inject.Inject
import app.checkout2.UseCase
import app.cart.facade.CartRepository
import app.cart.mapper.CartEntryMapper

class CartProductsUseCase @Inject constructor(private val cartRepository: CartRepository, private val cartProductMapper: CartEntryMapper) :
    UseCase<Single<List<List<Any>>>, Void?> {
    override fun execute(input: Void?): Single<List<List<Any>>> {
        // toList waits for completion and emits one mapped list per source emission.
        return cartRepository.observeCartItems().map (CartProductMapFunction(cartProductMapper)).toList()
    }
}
