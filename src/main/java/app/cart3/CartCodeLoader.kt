/*
 * Restores the cart for a delivery mode and resolves its id. The cart restore and the reference
 * data load run together through Single.zip. CartCodeCombiner then builds a placeholder Cart from
 * both results, and SaveCartFunction flatMaps that Cart to the repository's resolveCartId.
 */
package app.cart3

import app.cart.entry.PlaceholderProductMapper
import app.cart.facade.CartRepository
import app.ui.textfield.TextFieldHelper
import be.dralera.core.model.retrofit.response.RefDataResponse
import cart.Cart
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import refdata.RefDataSource
import app.checkout2.UseCase

class CartCodeLoader(
        val cartRepository: CartRepository,
        val referenceDataRepository: RefDataSource,
        val defaultCartMapper: PlaceholderProductMapper,
) : UseCase<Single<String>, Boolean> {

    /**
     * The Boolean parameter is the pickup flag, which is passed on to loadCartCode.
     */
    override fun execute(parameters: Boolean): Single<String> {
        return loadCartCode(parameters)
    }

    internal fun loadCartCode(isPickup: Boolean): Single<String> {
        val deliveryMode = TextFieldHelper.accessLabel(isPickup)

        // Zip waits for both Singles to succeed. If either one fails, the whole result fails and
        // resolveCartId is never called.
        return Single
                .zip(
                        cartRepository
                                .restoreCart(deliveryMode, ""),
                        referenceDataRepository
                                .loadRefData(1),
                        CartCodeCombiner(defaultCartMapper)
                )
                .flatMap(SaveCartFunction(cartRepository))

    }

    class SaveCartFunction(
            private val cartRepository: CartRepository
    ) : (Cart) -> Single<String> {

        override fun invoke(cart: Cart): Single<String> {
            return cartRepository.resolveCartId(cart)
        }
    }

    class CartCodeCombiner(
            private val defaultCartMapper: PlaceholderProductMapper
    ) : BiFunction<String, RefDataResponse, Cart> {

        /**
         * The first argument is the restored cart string and the second is the reference data;
         * both go to the mapper's placeholder factory.
         */
        override fun apply(first: String, second: RefDataResponse): Cart {
            return defaultCartMapper.createPlaceholder(first, second)
        }
    }
}
