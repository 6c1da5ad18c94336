/*
 * Loads reference data for a given mode, maps it to languages and keeps only the active ones whose
 * iso code is not cp; execute exposes the same call through the UseCase interface.
 */
package language

import app.checkout2.UseCase
import io.reactivex.Single
import app.data2.LocaleMappings
import refdata.RefDataSource
import be.dralera.core.model.reference.Language
import javax.inject.Inject

class LoadLanguagesUseCase @Inject constructor(
        private val referenceDataRepository: RefDataSource,
        private val refDataMapper: LocaleMappings
) : UseCase<Single<List<Language>>, Int> {

    fun loadLanguages(mode: Int): Single<List<Language>> {
        // Example: active en, active cp and inactive de give [en].
        return referenceDataRepository.loadRefData(mode)
                .map(refDataMapper::mapLanguages)
                .map { it.filter { language -> language.active && language.isoCode != "cp" } }
                .onErrorResumeNext { error -> Single.error(error) }
    }

    override fun execute(param: Int) = loadLanguages(param)
}
