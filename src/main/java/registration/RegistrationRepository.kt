package registration

import be.dralera.data.registration.data.model.request.IbizaRegistrationRequest
import be.dralera.data.registration.data.model.request.LoyaltyProgramRegistrationRequest
import kw0.q_2

/**
 * Registers a user either directly or through the loyalty program; both return q_2.
 */
interface RegistrationRepository {
    fun registerIbizaUser(registrationRequest: IbizaRegistrationRequest): q_2

    fun registerLoyaltyProgramUser(registrationRequest: LoyaltyProgramRegistrationRequest): q_2
}
