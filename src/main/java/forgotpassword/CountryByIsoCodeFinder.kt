/*
 * Finds the first country in the reference data whose iso code equals the given code, and throws
 * IllegalStateException when none matches. ValidationRuleMapper uses it as a Single.zip combiner.
 */
package forgotpassword

import be.dralera.core.model.retrofit.response.RefDataResponse
import be.dralera.core.model.retrofit.response.common.Country
import io.reactivex.functions.BiFunction

class CountryByIsoCodeFinder : BiFunction<RefDataResponse, String, Country> {
    override fun apply(referenceData: RefDataResponse, isoCode: String) =
        referenceData.countries.find { it.isoCode == isoCode } ?: error("Could not find country with iso code $isoCode.")
}
