/*
 * Loads reference-data languages limited to the ISO codes in the cached communication-languages
 * setting. LoadCommunicationLanguagesFlow reads referenceDataRepository and refDataMapper back
 * through this instance, so both fields have to stay visible to it.
 */
package app.language

import be.dralera.core.model.reference.Language
import app.callables2.ConfigurationRepository
import javax.inject.Inject
import app.data2.LocaleMappings
import refdata.RefDataSource
import app.checkout2.UseCase
import io.reactivex.Single

class GetRefDataLanguagesUseCase @Inject constructor(
        val referenceDataRepository: RefDataSource,
        val refDataMapper: LocaleMappings,
        private val local: ConfigurationRepository.ConfigurationCache
) : UseCase<Single<List<Language>>, Void?> {

    override fun execute(parameter: Void?): Single<List<Language>> {
        val languages = local.getCachedSetting("mobile.appx.communication.languages").flatMapSingle(LoadCommunicationLanguagesFlow(this))
        // ErrorToResultMapper returns Single.error with the same throwable, so any failure still
        // reaches the subscriber unchanged.
        return languages.onErrorResumeNext(ErrorToResultMapper)
    }
}
