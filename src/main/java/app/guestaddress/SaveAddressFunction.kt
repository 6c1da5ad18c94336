package app.guestaddress

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.user.model.request.ManageAddressRequest
import io.reactivex.Completable

/**
 * Saves the guest's address on the fetched cart: the anonymous address update is keyed by the
 * cart id.
 */
class SaveAddressFunction(
    private val saver: ManageAddressUseCase,
    private val request: ManageAddressRequest,
) : (UserCart) -> Completable {
    override fun invoke(cart: UserCart): Completable =
        saver.repository.updateAddressForAnonymous(cart.cartId, request)
}
