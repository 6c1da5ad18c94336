/*
 * Loads reference data, maps its languages through refDataMapper, then keeps only the active ones
 * whose code is listed in the setting.
 */
package app.language

import be.dralera.core.model.reference.Language
import io.reactivex.Single

internal class LoadCommunicationLanguagesFlow(private val useCase: GetRefDataLanguagesUseCase) : (String) -> Single<List<Language>> {
    override fun invoke(isoCodesString: String): Single<List<Language>> {

        // Codes are not trimmed, so in "nl, fr" the second code is " fr" and no language's isoCode
        // matches it.
        val isoCodes = isoCodesString.split(",")

        val languages = useCase.referenceDataRepository.loadRefData(1).map(MapLanguagesFunction(useCase.refDataMapper))
        return languages.map(ActiveLanguageFilter(isoCodes))
    }
}
