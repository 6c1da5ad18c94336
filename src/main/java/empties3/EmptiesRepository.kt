/*
 * Sends QR data for the cart's customer to the empties API. Any failure is replaced by the error
 * that the injected ErrorMapper produces, passing null as its second argument, so callers see
 * mapped errors rather than raw ones.
 */
package empties3

import app.data2.ErrorMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.ibiza.empties.data.network.retrofit.IbizaEmptiesApi
import be.dralera.feature.ibiza.empties.data.network.retrofit.request.QrDataRequest
import javax.inject.Inject

import io.reactivex.Completable

class EmptiesRepository @Inject constructor(
    val api: IbizaEmptiesApi,
    val schedulers: ErrorMapper
) : EmptiesSource {

    override fun identify(request: QrDataRequest, userCart: UserCart): Completable =
        api.identifyEmpties(userCart.customerId, request).onErrorResumeNext { error ->
            Completable.error(schedulers.mapThrowable(error, null))
        }
}
