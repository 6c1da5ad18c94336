/*
 * Holds the reference-data mappers and static language tables. mapCountries and mapLanguages pass
 * the matching lists of a RefDataResponse to the injected mappers.
 */
package app.data2

import be.dralera.core.model.retrofit.response.RefDataResponse
import be.dralera.core.module.R
import javax.inject.Inject

class LocaleMappings @Inject constructor(
    val languageMapper: LanguageMapper,
    val currencyMapper: CurrencyMapper,
    titleMapper: TitleMapper,
    phoneNumberItemMapper: PhoneNumberItemMapper,
    listPhoneNumberItemMapper: PhonePrefixListMapper,
    val countryMapper: CountryMapper,
    val listCountryMapper: CountryListMapper,
    val refDataItemsMapper: RefDataItemsMapper,
) {

    fun mapCountries(refDadaResponse: RefDataResponse) =
        listCountryMapper.map(refDadaResponse.countries)

    fun mapLanguages(refDataResponse: RefDataResponse) =
        languageMapper.mapAll(refDataResponse.languages)

    // region Companion

    companion object {
        // Maps canonical language codes to their name string resources. LanguageNameMapper looks
        // codes up here after applying aliases.
        val languageNameResIds = mapOf(
            "el" to R.string.language_name_el,
            "sr-latn" to R.string.language_name_sr,
            "fr" to R.string.language_name_fr,
            "nl" to R.string.language_name_nl,
            "en" to R.string.language_name_en,
            "ro" to R.string.language_name_ro,
        )

        // Rewrites codes to the keys above: "gr" becomes "el" and "sr" becomes "sr-latn".
        // LanguageNameMapper passes any other code through unchanged.
        val languageCodeAliases = mapOf(
            "gr" to "el",
            "sr" to "sr-latn",
        )

        // Maps "sr" to "sr-latn", the stored code that LocaleUtils builds as Latin-script Serbian.
        val languageCodeOverrides = mapOf(
            "sr" to "sr-latn",
        )

    }

    // endregion
}
