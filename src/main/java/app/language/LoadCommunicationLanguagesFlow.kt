package app.language

import aw0.x_2
import be.dralera.core.model.reference.Language
import pw0.s_2

internal class LoadCommunicationLanguagesFlow(private val useCase: GetRefDataLanguagesUseCase) : (String) -> x_2<List<Language>> {
    override fun invoke(isoCodesString: String): x_2<List<Language>> {

        // This is the same untrimmed comma split as IsoCodesMapper, so a space-padded code only
        // matches an identical isoCode.
        val isoCodes = isoCodesString.split(",")

        val languages = s_2(
                useCase.referenceDataRepository.loadRefData(1),
                MapLanguagesFunction(useCase.refDataMapper)
        )
        // Reference data is loaded on every call, then narrowed to the configured codes.
        return s_2(languages, ActiveLanguageFilter(isoCodes))
    }
}
