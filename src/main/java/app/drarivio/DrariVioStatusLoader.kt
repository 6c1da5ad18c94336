/*
 * Function object that, given a cart, asks the repository of a GetDrariVioListUseCase for offers;
 * that use case applies it in its flatMap step.
 */
package app.drarivio

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.drarivio.model.ActivationStatus
import be.dralera.data.drarivio.model.response.DrariVioListInfoResponse
import io.reactivex.Single

class DrariVioStatusLoader(
    private val useCase: GetDrariVioListUseCase,
    private val status: ActivationStatus,
) : (UserCart) -> Single<DrariVioListInfoResponse> {

    /**
     * The activation status is fixed when the loader is built, and the literal "FULL" is sent with
     * every cart.
     */
    override fun invoke(cart: UserCart): Single<DrariVioListInfoResponse> =
        useCase.drariVioRepository.getDrariVioOffers(status, cart, "FULL")
}
