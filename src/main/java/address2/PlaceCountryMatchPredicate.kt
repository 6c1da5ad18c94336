/*
 * Matches a country to a place's country string by uppercased name in the default locale; a null
 * place country never matches.
 */
package address2

import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.core.model.retrofit.response.common.Country
import java.util.Locale

class PlaceCountryMatchPredicate(val place: PlaceDto) : (Country) -> Boolean {

    override fun invoke(p1: Country) =
            p1.name.uppercase(Locale.getDefault()) == place.country?.uppercase(Locale.getDefault())
}
