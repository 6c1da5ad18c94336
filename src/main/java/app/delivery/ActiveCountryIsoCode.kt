/*
 * Returns the ISO code of the first country whose active flag is true, or an empty string when
 * none is or its code is null.
 */
package app.delivery

import be.dralera.core.model.retrofit.response.RefDataResponse

object ActiveCountryIsoCode: (RefDataResponse) -> String {
    override fun invoke(response: RefDataResponse): String =
        response.countries.firstOrNull { it.active == true }?.isoCode.orEmpty()

}
