package app.language

import be.dralera.core.model.reference.Language
import be.dralera.core.model.retrofit.response.RefDataResponse
import app.data2.LocaleMappings

internal class MapLanguagesFunction(private val receiver: LocaleMappings) : (RefDataResponse) -> List<Language> {

    /**
     * Adapts LocaleMappings.mapLanguages into a function value for the map chain.
     */
    override fun invoke(refData: RefDataResponse) =
            receiver.languageMapper.mapAll(refData.languages)
}
