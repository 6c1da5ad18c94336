package app.language

import aw0.x_2
import be.dralera.core.model.reference.Language
import configuration.ConfigurationSource
import javax.inject.Inject
import app.data2.LocaleMappings
import rx.maybe.l_2
import pw0.v_2
import refdata.RefDataSource
import app.checkout2.UseCase

class GetRefDataLanguagesUseCase @Inject constructor(
        val referenceDataRepository: RefDataSource,
        val refDataMapper: LocaleMappings,
        private val local: ConfigurationSource.ConfigurationCache
) : UseCase<Void?, x_2<List<Language>>> {

    override fun execute(parameter: Void?): x_2<List<Language>> {
        // Uses the same setting key as GetCommunicationLanguagesUseCase, so both use cases work
        // from one list of codes.
        val languages = l_2(
                local.getCachedSetting("mobile.appx.communication.languages"),
                LoadCommunicationLanguagesFlow(this)
        )
        // Errors from any earlier step go to ErrorToResultMapper.
        return v_2(languages, ErrorToResultMapper)
    }
}
