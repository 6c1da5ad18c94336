/*
 * Produces the communication languages as JallaLinItems from a cached configuration setting. The
 * parsing is delegated to IsoCodesMapper, which reads jallaLinMapper back through this use case,
 * so that field has to stay visible to it.
 */
package app.language

import app.callables2.ConfigurationRepository
import jallalin.JallaLinItem
import javax.inject.Inject
import app.data2.LanguageNameMapper
import app.checkout2.UseCase
import io.reactivex.Single

class GetCommunicationLanguagesUseCase @Inject constructor(
    private val local: ConfigurationRepository.ConfigurationCache,
    val jallaLinMapper: LanguageNameMapper
) : UseCase<Single<List<JallaLinItem>>, Void?> {

    override fun execute(parameter: Void?): Single<List<JallaLinItem>> {
        // Reads the comma-separated ISO codes setting and maps each code through
        // jallaLinMapper.
        return local.getCachedSetting("mobile.appx.communication.languages").flatMapSingle(IsoCodesMapper(this))
    }
}
