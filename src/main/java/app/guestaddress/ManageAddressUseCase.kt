package app.guestaddress

import app.address5.AddressRepository
import be.dralera.feature.user.model.request.ManageAddressRequest
import app.cart4.CartSource
import io.reactivex.Completable
import javax.inject.Inject
import app.checkout2.UseCase

/**
 * Use case that updates the address attached to the current user cart.
 */
class ManageAddressUseCase @Inject constructor(
    private val repository: AddressRepository,
    private val userCartHelper: CartSource
) : UseCase<Completable, ManageAddressRequest> {

    override fun execute(params: ManageAddressRequest): Completable {
        // The cart is read first because the anonymous address update is keyed by its cartId.
        return userCartHelper.observeCartState()
            .flatMapCompletable { userCart -> repository.updateAddressForAnonymous(userCart.cartId, params) }
    }
}
