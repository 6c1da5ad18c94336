/*
 * Counts loyalty offers for the current cart. It takes the cart emitted by observeCartState and
 * requests offers of every activation status with the "BASIC" field set. The response is then
 * reduced to two counts by DrariVioCountMapper. An error from either the cart or the repository
 * step goes through RetalixErrorMapper before being re-emitted.
 */
package app.loyalty10

import app.cart4.CartSource
import app.checkout2.UseCase
import app.data2.RetalixErrorMapper
import be.dralera.data.drarivio.model.ActivationStatus
import dallevex.DrariVioRepository
import io.reactivex.Single
import javax.inject.Inject

class DrariVioOffersUseCase @Inject constructor(
    private val userCartHelper: CartSource,
    private val drariVioRepository: DrariVioRepository,
    private val retalixHttpErrorHandler: RetalixErrorMapper,
) : UseCase<Single<DrariVioOffersUseCase.DrariVioOffersCount>, Void?> {

    override fun execute(params: Void?): Single<DrariVioOffersCount> {
        return userCartHelper.observeCartState()
            .flatMap { userCart ->
                drariVioRepository.getDrariVioOffers(
                    activationStatus = ActivationStatus.ALL,
                    userCart = userCart,
                    fieldsSet = "BASIC",
                )
            }
            .map(DrariVioCountMapper)
            .onErrorResumeNext { error -> Single.error(retalixHttpErrorHandler.mapThrowable(error, null)) }
    }



    data class DrariVioOffersCount(
        val offersCount: Int,
        val activatedOffersCount: Int
    )
}
