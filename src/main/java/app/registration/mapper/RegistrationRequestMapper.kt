/*
 * Builds a RegistrationRequest in the authorization request models from guest details, nesting an
 * Address built from the same data; map delegates to toRegistrationRequest.
 */
package app.registration.mapper

import app.checkout.guestdetails.GuestDetailsData
import mapping.Mapper
import be.dralera.authorization.model.retrofit.request.Address
import be.dralera.authorization.model.retrofit.request.Country
import be.dralera.authorization.model.retrofit.request.RegistrationRequest
import javax.inject.Inject

class RegistrationRequestMapper @Inject constructor() : Mapper<GuestDetailsData, RegistrationRequest> {

    fun toRegistrationRequest(guestData: GuestDetailsData): RegistrationRequest {

        val address = Address(
            floor = guestData.floor,
            postalCode = guestData.postCode,
            country = Country(
                isocode = guestData.country.isoCode
            ),
            streetName = guestData.streetName,
            houseNumberName = guestData.homeNumber,
            town = guestData.city,
            companyName = guestData.companyName,
            firstName = guestData.firstName,
            lastName = guestData.lastName,
        )

        // No address uid or terms flag is set here, unlike the conversion request built from the
        // same guest data.
        return RegistrationRequest(
            customerType = if (guestData.isBusinessAccount) "Company" else "Individual",
            titleCode = guestData.title,
            firstName = guestData.firstName,
            lastName = guestData.lastName,
            uid = guestData.email,
            password = guestData.password,
            mobileNumberCode = guestData.phonePrefix,
            mobileNumber = guestData.phoneNumber,
            vatNumber = guestData.vatNumber,
            companyName = guestData.companyName,
            address = address
        )
    }

    override fun map(input: GuestDetailsData): RegistrationRequest {
        return toRegistrationRequest(input)
    }
}
