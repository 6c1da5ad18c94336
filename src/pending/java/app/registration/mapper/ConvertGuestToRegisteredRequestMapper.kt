package app.registration.mapper

import app.checkout.guestdetails.GuestDetailsData
import mapping.Mapper
import be.dralera.data.registration.data.model.request.Address
import be.dralera.data.registration.data.model.request.ConvertGuestToRegisteredRequest
import be.dralera.data.registration.data.model.request.Country
import javax.inject.Inject

class ConvertGuestToRegisteredRequestMapper @Inject constructor() :
    Mapper<GuestDetailsData, ConvertGuestToRegisteredRequest> {

    fun toConvertGuestRequest(guest: GuestDetailsData): ConvertGuestToRegisteredRequest {

        // The address repeats the guest's names and company name next to the postal fields.
        val address = Address(
            firstName = guest.firstName,
            lastName = guest.lastName,
            postalCode = guest.postCode,
            country = Country(
                isoCode = guest.country.isoCode ?: "",
            ),
            addressUid = guest.addressUid,
            street = guest.streetName,
            houseNumber = guest.homeNumber,
            city = guest.city,
            floor = guest.floor,
            companyName = guest.companyName,
        )

        return ConvertGuestToRegisteredRequest(
            email = guest.email,
            password = guest.password,
            firstName = guest.firstName,
            lastName = guest.lastName,
            phone = guest.phoneNumber,
            phonePrefix = guest.phonePrefix,
            acceptTerms = true,
            accountType = if (guest.isBusinessAccount) "Company" else "Individual",
            title = guest.title,
            vatNumber = guest.vatNumber,
            companyName = guest.companyName,
            address = address
        )
    }

    override fun map(input: GuestDetailsData): ConvertGuestToRegisteredRequest =
        this.toConvertGuestRequest(input)
}
