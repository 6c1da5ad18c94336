package app.checkout3

import io.reactivex.Single
import javax.inject.Inject
import app.checkout2.UseCase

class CartProductsUseCase @Inject constructor(private val cartRepository: CartRepository, private val cartProductMapper: CartEntryMapper) :
    UseCase<Single<List<List<CartEntryModel>>>, Void?> {
    override fun execute(input: Void?): Single<List<List<CartEntryModel>>> {
        // toList waits for completion and emits one mapped list per source emission.
        return cartRepository.getCartProducts().map (CartProductMapFunction(cartProductMapper)).toList()
    }
}
