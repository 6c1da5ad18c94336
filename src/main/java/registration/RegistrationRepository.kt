package registration

import be.dralera.data.registration.data.model.request.IbizaRegistrationRequest
import be.dralera.data.registration.data.model.request.LoyaltyProgramRegistrationRequest
import io.reactivex.Completable

/**
 * Registers a user either directly or through the loyalty program; both return Completable.
 */
interface RegistrationRepository {
    fun registerIbizaUser(registrationRequest: IbizaRegistrationRequest): Completable

    fun registerLoyaltyProgramUser(registrationRequest: LoyaltyProgramRegistrationRequest): Completable
}
