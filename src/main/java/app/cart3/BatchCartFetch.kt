package app.cart3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.cart.gift.ProductItem
import app.cart.gift.SnackBarActionData
import io.reactivex.Completable
import io.reactivex.Maybe

class BatchCartFetch(private val cartRepository: CartRepository) : UseCase<Any?, List<*>> {
    /**
     * Each element is taken as a product id; the cart entries found for them are emitted as one
     * list, in the order of the ids, and ids that are not in the cart are left out.
     */
    override fun execute(params: List<*>): Any? =
        Maybe.concat(params.map { cartRepository.observeCartItem(it.toString()) }).toList()

    /**
     * Applies the quantity changes the user made (one action per product) to the stored cart; the
     * cart is fetched again afterwards by the caller.
     */
    fun fetchBatch(actions: List<SnackBarActionData>): Completable = cartRepository.setCartParams(actions)

    /**
     * Sets the stored line of the product [code] from [oldQuantity] to [quantity], as a change that
     * the next sync sends.
     */
    fun setQuantity(code: String, quantity: Int, oldQuantity: Int): Completable =
        cartRepository.updateQuantity(quantity, oldQuantity, code).ignoreElement()

    /** Undoes the product's removal that waits for its snackbar (the repository's removeGiftProduct). */
    fun restore(item: ProductItem): Completable = cartRepository.removeGiftProduct(item)
}
