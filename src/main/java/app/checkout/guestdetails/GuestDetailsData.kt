/*
 * Value holder for guest checkout entries: account kind, name, email, address parts, country and
 * phone. Title, password, company name and VAT number default to empty strings, while every other
 * field, including addressUid, must be passed in.
 */
package app.checkout.guestdetails

import be.dralera.feature.user.model.retrofit.request.CountryRequest

data class GuestDetailsData(
    val isBusinessAccount: Boolean,
    val firstName: String,
    val lastName: String,
    val email: String,
    val streetName: String,
    val homeNumber: String,
    val floor: String,
    val postCode: String,
    val city: String,
    val country: CountryRequest,
    val phonePrefix: String,
    val phoneNumber: String,
    val title: String = "",
    val password: String = "",
    val addressUid: String,
    val companyName: String = "",
    val vatNumber: String = "",
)
