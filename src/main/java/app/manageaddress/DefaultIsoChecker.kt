/*
 * True only for a country whose ISO code equals the view model's default country ISO.
 */
package app.manageaddress

import country.Country2 as Country

class DefaultIsoChecker(private val receiver: AddressFormViewModel<*>) : (Country) -> Boolean {
  override fun invoke(country: Country): Boolean {
    return country.isoCode == receiver.defaultCountryIso
  }
}
