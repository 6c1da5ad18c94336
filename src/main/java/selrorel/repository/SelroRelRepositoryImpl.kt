package selrorel.repository

import aw0.x_2
import be.dralera.data.comm.pref.data.model.request.LoyaltyProfileStateRequest
import be.dralera.data.comm.pref.data.model.request.UpdateSelroRelRequest
import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import be.dralera.data.comm.pref.data.model.response.LoyaltyProfileStateResponse
import be.dralera.data.comm.pref.data.model.response.UpdatedJalreNoResponse
import be.dralera.data.comm.pref.data.network.SelroRelApi
import be.dralera.data.comm.pref.data.repository.SelroRelRepository
import app.data2.ErrorMapper
import pw0.v_2
import javax.inject.Inject

class SelroRelRepositoryImpl @Inject constructor(
    private val api: SelroRelApi,
    private val errorHandler: ErrorMapper
) : SelroRelRepository {
    /**
     * Every method wraps its api call with v_2 and sends any throwable through
     * errorHandler.mapThrowable with a null second argument, so all three share one error path.
     */
    override fun getSelroRel(customerId: String, viewCodes: String): x_2<JalreNoResponse> {
        return v_2(api.getSelroRel(customerId, viewCodes)) {
            x_2.i(errorHandler.mapThrowable(it, null))
        }
    }

    override fun calculateLoyaltyProfile(checkedOpts: LoyaltyProfileStateRequest): x_2<LoyaltyProfileStateResponse> {
        // Passes the literal "current" where getSelroRel passes a customer id.
        return v_2(api.calculateLoyaltyProfile("current", checkedOpts)) {
            x_2.i(errorHandler.mapThrowable(it, null))
        }
    }

    override fun updateSelroRel(checkedOpts: UpdateSelroRelRequest): x_2<UpdatedJalreNoResponse> {
        return v_2(api.updateSelroRel("current", checkedOpts)) {
            x_2.i(errorHandler.mapThrowable(it, null))
        }
    }
}
