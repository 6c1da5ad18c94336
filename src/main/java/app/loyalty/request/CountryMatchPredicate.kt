/*
 * Matches a Country2 whose ISO code equals the model's default country ISO, so it can serve as a
 * dropdown's initial selection.
 */
package app.loyalty.request

import country.Country2

class CountryMatchPredicate(private val initializeFormData: RequestCardModel): (Country2) -> Boolean{
    override fun invoke(country: Country2): Boolean {
        return country.isoCode == initializeFormData.defaultCountryIso
    }
}
