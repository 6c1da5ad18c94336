package registration

import app.data2.ErrorMapper
import aw0.Completable
import be.dralera.data.registration.data.model.request.IbizaRegistrationRequest
import be.dralera.data.registration.data.model.request.LoyaltyProgramRegistrationRequest
import be.dralera.data.registration.data.network.retrofit.IbizaUserApi
import javax.inject.Inject
import kw0.q_2

class RegistrationRepositoryImpl @Inject constructor(
    private val api: IbizaUserApi,
    private val errorHandler: ErrorMapper
) : RegistrationRepository {
    /**
     * Both calls send the same v2 media type string, so a change here belongs in both methods.
     */
    override fun registerIbizaUser(registrationRequest: IbizaRegistrationRequest): q_2 {
        // On failure, resume with the mapped error
        return q_2(api.createIbizaUser(registrationRequest, "application/vnd.adws.api.v2+json")) {
            // The mapper's result replaces the raw throwable, with null always passed as its
            // second argument.
            Completable.error(errorHandler.mapThrowable(it, null))
        }
    }

    override fun registerLoyaltyProgramUser(registrationRequest: LoyaltyProgramRegistrationRequest): q_2 {
        // On failure, resume with the mapped error
        return q_2(api.createLoyaltyProgramUser(registrationRequest, "application/vnd.adws.api.v2+json")) {
            Completable.error(errorHandler.mapThrowable(it, null))
        }
    }
}
