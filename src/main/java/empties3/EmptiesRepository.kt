package empties3

import app.data2.ErrorMapper
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.ibiza.empties.data.network.retrofit.IbizaEmptiesApi
import be.dralera.feature.ibiza.empties.data.network.retrofit.request.QrDataRequest
import kw0.q_2
import javax.inject.Inject

class EmptiesRepository @Inject constructor(
    val api: IbizaEmptiesApi,
    val schedulers: ErrorMapper
) : EmptiesSource {

    /**
     * Sends the cart's customer id with the request; errors go through mapThrowable with a null
     * second argument.
     */
    override fun identify(request: QrDataRequest, userCart: UserCart): q_2 =
        q_2(api.identifyEmpties(userCart.customerId, request)) { error ->
            aw0.b_2.i(schedulers.mapThrowable(error, null))
        }
}
