/*
 * True when both ISO code and name equal the request's country; with no country, both must be
 * null.
 */
package app.manageaddress

import be.dralera.feature.user.model.request.ManageAddressRequest
import country.Country2 as Country

class CountryMatchPredicate(private val request: ManageAddressRequest) : (Country) -> Boolean {
  override fun invoke(country: Country) =
      country.isoCode == request.country?.isoCode && country.name == request.country?.name
}
