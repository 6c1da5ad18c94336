package app.guestaddress

import app.address5.AddressRepository
import be.dralera.feature.user.model.request.ManageAddressRequest
import app.cart4.CartSource
import io.reactivex.Completable
import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart
import javax.inject.Inject
import app.checkout2.UseCase

/**
 * Use case that updates the address attached to the current user cart.
 */
class ManageAddressUseCase @Inject constructor(
    internal val repository: AddressRepository,
    private val userCartHelper: CartSource
) : UseCase<Completable, ManageAddressRequest> {

    // The source of the current cart, which the address is saved on.
    val sessionSource: ManageAddressUseCase get() = this

    fun fetch(): Single<UserCart> = userCartHelper.observeCartState()

    override fun execute(params: ManageAddressRequest): Completable {
        // The cart is read first because the anonymous address update is keyed by its cartId.
        return userCartHelper.observeCartState()
            .flatMapCompletable { userCart -> repository.updateAddressForAnonymous(userCart.cartId, params) }
    }
}
