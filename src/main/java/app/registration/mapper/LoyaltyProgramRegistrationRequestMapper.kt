/*
 * Maps the same IbizaRegistrationFormData to a loyalty program registration request, taking uid,
 * password and type instead of language, with each null value replaced by an empty string.
 */
package app.registration.mapper

import mapping.Mapper
import be.dralera.data.registration.data.model.IbizaRegistrationFormData
import be.dralera.data.registration.data.model.request.LoyaltyProgramRegistrationRequest
import javax.inject.Inject

class LoyaltyProgramRegistrationRequestMapper @Inject constructor() :
    Mapper<IbizaRegistrationFormData, LoyaltyProgramRegistrationRequest> {

    fun toLoyaltyProgramRegistrationRequest(input: IbizaRegistrationFormData): LoyaltyProgramRegistrationRequest =
        LoyaltyProgramRegistrationRequest(
            uid = input.uid ?: "",
            password = input.password ?: "",
            type = input.type ?: ""
        )

    /**
     * Delegates to the named method, so both return an identical request.
     */
    override fun map(input: IbizaRegistrationFormData): LoyaltyProgramRegistrationRequest =
        toLoyaltyProgramRegistrationRequest(input)
}
