package app.loyalty.request

import countries.Country

class CountryMatchPredicate(private val initializeFormData: RequestCardModel): (it: Country) -> Boolean{
    override fun invoke(country: Country): Boolean {
        // Preselects the country whose isoCode exactly equals the model's defaultCountryIso.
        return country.isoCode == initializeFormData.defaultCountryIso
    }
}
