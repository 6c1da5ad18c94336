/*
 * Builds a guest-to-registered conversion request from guest details, nesting an Address built
 * from the same data; map delegates to toConvertGuestRequest.
 */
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

        val address = Address(
            firstName = guest.firstName,
            lastName = guest.lastName,
            postalCode = guest.postCode,
            country = Country(
                isocode = guest.country.isoCode ?: "",
            ),
            addressUid = guest.addressUid,
            streetName = guest.streetName,
            houseNumberName = guest.homeNumber,
            town = guest.city,
            floor = guest.floor,
            companyName = guest.companyName,
        )

        return ConvertGuestToRegisteredRequest(
            uid = guest.email,
            password = guest.password,
            firstName = guest.firstName,
            lastName = guest.lastName,
            mobileNumber = guest.phoneNumber,
            mobileNumberCode = guest.phonePrefix,
            termsOfConditions = true,
            customerType = if (guest.isBusinessAccount) "Company" else "Individual",
            titleCode = guest.title,
            vatNumber = guest.vatNumber,
            companyName = guest.companyName,
            address = address
        )
    }

    override fun map(input: GuestDetailsData): ConvertGuestToRegisteredRequest =
        this.toConvertGuestRequest(input)
}
