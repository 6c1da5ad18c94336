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
                isoCode = guestData.country.isoCode
            ),
            street = guestData.streetName,
            houseNumber = guestData.homeNumber,
            city = guestData.city,
            companyName = guestData.companyName,
            firstname = guestData.firstName,
            lastname = guestData.lastName,
        )

        // No terms acceptance value is passed in this request.
        return RegistrationRequest(
            accountType = if (guestData.isBusinessAccount) "Company" else "Individual",
            title = guestData.title,
            firstName = guestData.firstName,
            lastName = guestData.lastName,
            login = guestData.email,
            password = guestData.password,
            phonePrefix = guestData.phonePrefix,
            phone = guestData.phoneNumber,
            vatNumber = guestData.vatNumber,
            companyName = guestData.companyName,
            address = address
        )
    }

    override fun map(input: GuestDetailsData): RegistrationRequest {
        return toRegistrationRequest(input)
    }
}
