/*
 * Matches a country to the address's country by name, uppercasing both in the default locale, so
 * "Belgium" matches "BELGIUM"; a missing country never matches.
 */
package address2

import be.dralera.feature.address.model.retrofit.response.Address
import be.dralera.core.model.retrofit.response.common.Country
import java.util.Locale

class CountryMatchPredicate(val address: Address) : (Country) -> Boolean {
    override fun invoke(p1: Country) =
            p1.name.uppercase(Locale.getDefault()) == address.country?.name?.uppercase(Locale.getDefault())
}
