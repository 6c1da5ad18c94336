/*
 * Use case that returns the cart repository's address UID Single unchanged; the Void? parameter is
 * ignored.
 */
package app.cart5

import app.checkout2.UseCase
import app.cart.facade.CartRepository
import io.reactivex.Single
import javax.inject.Inject

class AddressUidUseCase @Inject constructor(
    private val cartRepository: CartRepository
) : UseCase<Single<String>, Void?> {

    override fun execute(param: Void?): Single<String> {
        return cartRepository.getAddressUid()
    }
}
