/*
 * Drives the app-language screen. On creation it loads the language list and the current app
 * language together and publishes both. When a language is picked, it switches the app language,
 * refreshes dependent data and reloads. Results are posted to LiveData that the fragment observes,
 * and each subscription is added to disposables.
 */
package language

import app.usecase.invoke
import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.navigation6.ShopNavigation
import be.dralera.core.model.reference.Language
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LanguageViewModel @Inject constructor(
        private val interactor: LanguageInteractor,
        navigation: ShopNavigation,
        log: LogSink) : SelectLanguageBaseViewModel(log, navigation) {

    val languagesLiveData = MutableLiveData<List<Language>>()
    val selectedLanguageLiveData = MutableLiveData<Language>()

    init {
        // Zips both sources so the list and the selection are published together; if no listed
        // language matches the iso code, the selection is null. Example: list [en, fr] with code
        // fr gives ([en, fr], fr).
        Single.zip(interactor.loadLanguagesUseCase.loadLanguages(1),
                interactor.getAppLanguageUseCase(),
                // The app language comes as an iso code; the selected one is the listed language with it.
                BiFunction<List<Language>, String, kotlin.Pair<List<Language>, Language?>> { list, isoCode -> list to list.firstOrNull { it.isoCode == isoCode } })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    languagesLiveData.postValue(it.first)
                    selectedLanguageLiveData.postValue(it.second)
                }, { handleError(it) })
                .let(disposables::add)
    }

    override fun onLanguageSelected(language: Language) {
        // Picking the language that is already selected, compared with equals, does nothing.
        if (selectedLanguageLiveData.value != language) {
            // Each step starts only after the previous one completes, so the list and app language
            // are reloaded only after the change, translation update, cleanup and sync are done.
            // Any error skips the remaining steps and reaches handleError. At subscription the
            // picked language is posted and loading shows; doOnEvent hides loading on both success
            // and error.
            interactor.changeLanguageUseCase.execute(language.isoCode).andThen(
                    interactor.updateTranslations().ignoreElement()
            ).andThen(
                    interactor.cleanLanguageSensitiveDataUseCase()
            ).andThen(interactor.syncDataUseCase(listOf(2, 1)))
                    .andThen(
                            Single.zip(interactor.loadLanguagesUseCase.loadLanguages(0),
                                    interactor.getAppLanguageUseCase(),
                                    BiFunction { list: List<Language>, isoCode: String -> list to list.firstOrNull { it.isoCode == isoCode } })
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { selectedLanguageLiveData.postValue(language) }
                    .doOnSubscribe { showLoading() }
                    .doOnEvent { _, _ -> hideLoading() }
                    .subscribe({
                        // The reloaded list and matching selection replace the language posted at
                        // subscription, then navigation opens the shop language settings.
                        languagesLiveData.postValue(it.first)
                        selectedLanguageLiveData.postValue(it.second)
                        navigation.openShopLanguageSettings()
                    }, { handleError(it) })
                    .let(disposables::add)
        }
    }
}
