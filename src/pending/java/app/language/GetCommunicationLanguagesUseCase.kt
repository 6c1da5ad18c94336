package app.language

import configuration.ConfigurationSource
import javax.inject.Inject
import app.data2.LanguageNameMapper
import app.checkout2.UseCase
import io.reactivex.Single

class GetCommunicationLanguagesUseCase @Inject constructor(
    private val local: ConfigurationSource.ConfigurationCache,
    val jallaLinMapper: LanguageNameMapper
) : UseCase<Single<List<String>>, Void?> {

    override fun execute(parameter: Void?): Single<List<String>> {
        // Reads the comma-separated ISO codes setting and maps each code through
        // jallaLinMapper.
        return local.getCachedSetting("mobile.appx.communication.languages").flatMapSingle(IsoCodesMapper(this))
    }
}
