/*
 * Returns the ISO code of the first country flagged active, or an empty string when no country is
 * or its code is null.
 */
package app.delivery

import be.dralera.core.model.retrofit.response.RefDataResponse

object DefaultCountryIsoCode: (RefDataResponse) -> String {
    override fun invoke(response: RefDataResponse): String =
        response.countries.firstOrNull { it.active == true }?.isoCode.orEmpty()

}
