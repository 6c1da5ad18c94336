/*
 * Carries the address form's values as one object; every field is nullable, so any of them may be
 * unset.
 */
package app.address.form

import be.dralera.feature.user.model.retrofit.request.CountryRequest

data class AddressFormData(
    val firstName: String?,
    val lastName: String?,
    val streetName: String?,
    val houseNumber: String?,
    val boxNumber: String?,
    val postCode: String?,
    val cityName: String?,
    val country: CountryRequest?,
    val isBusinessAccount: Boolean?
)
