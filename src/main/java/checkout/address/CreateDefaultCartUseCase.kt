/*
 * Builds a placeholder cart from the user's cart code and loaded reference data, resolves that
 * placeholder to a cart id, and saves it as the user's "current" cart.
 */
package checkout.address

import app.cart.entry.PlaceholderProductMapper
import app.cart.facade.CartRepository
import app.checkout2.UseCase
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable
import io.reactivex.Single
import refdata.RefDataSource
import javax.inject.Inject

class CreateDefaultCartUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val referenceDataRepository: RefDataSource,
    private val defaultCartMapper: PlaceholderProductMapper
) : UseCase<Completable, Void?> {

    override fun execute(params: Void?): Completable {
        // zip waits until both the cart code and the reference data have arrived before the mapper
        // runs; if either source fails, the whole Completable fails and nothing is saved.
        return Single.zip(
            cartRepository.getCartCode(userId = ""),
            referenceDataRepository.loadRefData(1),
            { first, second ->
                defaultCartMapper.createPlaceholder(first, second)
            }
        )
            .flatMap(cartRepository::resolveCartId)
            .flatMapCompletable { code ->
                cartRepository.updateUserCart(UserCart(code, "current"))
            }
    }
}
