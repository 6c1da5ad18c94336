package app.checkout3

import app.cart.gift.CartProductListItem
import io.reactivex.Flowable
import javax.inject.Inject
import app.checkout2.UseCase
import app.cart.facade.CartRepository
import app.cart.mapper.CartEntryMapper

class CartProductsUseCase @Inject constructor(private val cartRepository: CartRepository, private val cartProductMapper: CartEntryMapper) :
    UseCase<Flowable<List<CartProductListItem>>, Void?> {
    override fun execute(input: Void?): Flowable<List<CartProductListItem>> {
        // Each emission of the cart items is mapped to the cart product rows.
        return cartRepository.observeCartItems().map (CartProductMapFunction(cartProductMapper))
    }
}
