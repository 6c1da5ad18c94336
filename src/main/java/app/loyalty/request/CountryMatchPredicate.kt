package app.loyalty.request

import be.dralera.core.model.retrofit.response.common.Country

class CountryMatchPredicate(private val initializeFormData: RequestCardModel): (Country) -> Boolean{
    override fun invoke(country: Country): Boolean {
        // Preselects the country whose isoCode exactly equals the model's defaultCountryIso.
        return country.isoCode == initializeFormData.defaultCountryIso
    }
}
