/*
 * Maps registration form data to an Ibiza registration request, replacing a null uid, password or
 * language with an empty string so none of these request values is null.
 */
package app.registration.mapper

import mapping.Mapper
import be.dralera.data.registration.data.model.IbizaRegistrationFormData
import be.dralera.data.registration.data.model.request.IbizaRegistrationRequest
import javax.inject.Inject

class IbizaRegistrationRequestMapper @Inject constructor() :
    Mapper<IbizaRegistrationFormData, IbizaRegistrationRequest> {

    fun toIbizaRegistrationRequest(input: IbizaRegistrationFormData): IbizaRegistrationRequest =
        IbizaRegistrationRequest(
            uid = input.uid ?: "",
            password = input.password ?: "",
            language = input.language ?: ""
        )

    /**
     * Gives the same result as calling toIbizaRegistrationRequest directly.
     */
    override fun map(input: IbizaRegistrationFormData): IbizaRegistrationRequest =
        toIbizaRegistrationRequest(input)
}
