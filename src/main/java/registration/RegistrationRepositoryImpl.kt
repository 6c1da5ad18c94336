/*
 * Sends both kinds of registration request to the user API with the same versioned media-type
 * string and replaces any failure with the error produced by the mapper. Callers of either method
 * therefore only ever see mapped errors, never the raw API throwable.
 */
package registration

import app.data2.ErrorMapper
import io.reactivex.Completable
import be.dralera.data.registration.data.model.request.IbizaRegistrationRequest
import be.dralera.data.registration.data.model.request.LoyaltyProgramRegistrationRequest
import be.dralera.data.registration.data.network.retrofit.IbizaUserApi
import javax.inject.Inject

class RegistrationRepositoryImpl @Inject constructor(
    private val api: IbizaUserApi,
    private val errorHandler: ErrorMapper
) : RegistrationRepository {
    override fun registerIbizaUser(registrationRequest: IbizaRegistrationRequest): Completable {
        // On failure, resume with the mapped error
        return api.createIbizaUser(registrationRequest, "application/vnd.adws.api.v2+json").onErrorResumeNext {
            // The null second argument is passed on every call; a successful request completes
            // unchanged.
            Completable.error(errorHandler.mapThrowable(it, null))
        }
    }

    override fun registerLoyaltyProgramUser(registrationRequest: LoyaltyProgramRegistrationRequest): Completable {
        // On failure, resume with the mapped error
        return api.createLoyaltyProgramUser(registrationRequest, "application/vnd.adws.api.v2+json").onErrorResumeNext {
            // Mapped exactly like the direct registration, so both paths report failures alike.
            Completable.error(errorHandler.mapThrowable(it, null))
        }
    }
}
