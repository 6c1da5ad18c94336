package selrorel.repository

import be.dralera.data.comm.pref.data.model.request.LoyaltyProfileStateRequest
import be.dralera.data.comm.pref.data.model.request.UpdateSelroRelRequest
import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import be.dralera.data.comm.pref.data.model.response.LoyaltyProfileStateResponse
import be.dralera.data.comm.pref.data.model.response.UpdatedJalreNoResponse
import be.dralera.data.comm.pref.data.network.SelroRelApi
import be.dralera.data.comm.pref.data.repository.SelroRelRepository
import app.data2.ErrorMapper
import javax.inject.Inject

import io.reactivex.Single

class SelroRelRepositoryImpl @Inject constructor(
    private val api: SelroRelApi,
    private val errorHandler: ErrorMapper
) : SelroRelRepository {
    /**
     * Every method wraps its api call with Single and sends any throwable through
     * errorHandler.mapThrowable with a null second argument, so all three share one error path.
     */
    override fun getSelroRel(customerId: String, viewCodes: String): Single<JalreNoResponse> {
        return api.getSelroRel(customerId, viewCodes).onErrorResumeNext {
            Single.error(errorHandler.mapThrowable(it, null))
        }
    }

    override fun calculateLoyaltyProfile(checkedOpts: LoyaltyProfileStateRequest): Single<LoyaltyProfileStateResponse> {
        // Passes the literal "current" where getSelroRel passes a customer id.
        return api.calculateLoyaltyProfile("current", checkedOpts).onErrorResumeNext {
            Single.error(errorHandler.mapThrowable(it, null))
        }
    }

    override fun updateSelroRel(checkedOpts: UpdateSelroRelRequest): Single<UpdatedJalreNoResponse> {
        return api.updateSelroRel("current", checkedOpts).onErrorResumeNext {
            Single.error(errorHandler.mapThrowable(it, null))
        }
    }
}
