/*
 * Turns a language ISO code into the Completable that switches the app to that language, using the
 * use cases held by a LanguageInitializer.
 */
package language

import io.reactivex.Completable
import app.usecase.execute

class LanguageFlowMapper(val viewModel: LanguageInitializer) : (String) -> Completable {
    // "sr" also refreshes translations, clears language sensitive data and syncs data afterwards
    override fun invoke(languageIsoCode: String): Completable = if(languageIsoCode=="sr"){
        // Each andThen step starts only after the previous one completes, and any error stops the
        // rest; ignoreElement drops the translations result and keeps only completion or error.
        viewModel.changeLanguageUseCase.execute(languageIsoCode)
            .andThen(viewModel.updateTranslationsUseCase.execute().ignoreElement())
            .andThen(viewModel.cleanLanguageSensitiveDataUseCase.execute())
            .andThen(viewModel.syncDataUseCase.execute(listOf(2, 1)))
    }else{
        viewModel.changeLanguageUseCase.execute(languageIsoCode)
    }
}
