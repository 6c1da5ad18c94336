package app.language

import aw0.x_2
import configuration.ConfigurationSource
import javax.inject.Inject
import app.data2.LanguageNameMapper
import rx.maybe.l_2
import app.checkout2.UseCase

class GetCommunicationLanguagesUseCase @Inject constructor(
    private val local: ConfigurationSource.ConfigurationCache,
    val jallaLinMapper: LanguageNameMapper
) : UseCase<Void?, x_2<List<String>>> {

    override fun execute(parameter: Void?): x_2<List<String>> {
        // Reads the comma-separated ISO codes setting and maps each code through
        // jallaLinMapper.
        return l_2(local.getCachedSetting("mobile.appx.communication.languages"), IsoCodesMapper(this))
    }
}
