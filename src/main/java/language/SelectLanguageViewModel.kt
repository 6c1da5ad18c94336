/*
 * Loads the languages together with the user's current language into LiveData, and on a new
 * selection updates the user's language while a loading state shows. Work runs on the io scheduler
 * with results delivered on the main thread, subscriptions are added to disposables, and errors go
 * to handleError.
 */
package language

import androidx.lifecycle.MutableLiveData
import be.dralera.core.model.reference.Language
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import app.module.LogSink
import app.navigation6.ShopNavigation
import app.usecase.execute
import javax.inject.Inject

class SelectLanguageViewModel @Inject constructor(val interactor: LanguageInteractor, navigation: ShopNavigation, log:LogSink) :
    SelectLanguageBaseViewModel(log, navigation) {
    override fun onLanguageSelected(newLanguage: Language) {
        // Picking the language that is already selected sends no request.
        if (selectedLanguageLiveData.value == newLanguage) return
        val isoCode = newLanguage.isoCode
        interactor.updateUserCommLanguageUseCase.execute(isoCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The selection is shown as soon as the request is subscribed, before the update
                // finishes.
                selectedLanguageLiveData.postValue(newLanguage)
                showLoading()
            }
            .doOnEvent(ConsumerAdapter {
                // doOnEvent fires on completion and on error, so loading is hidden in both cases.
                hideLoading()
            })
            .subscribe({}, this::handleError)
            .addTo(disposables)
    }

    val languageListLiveData = MutableLiveData<List<Language>>()
    val selectedLanguageLiveData = MutableLiveData<Language>()
    init{
        // zipWith waits for both results and emits them as one pair, destructured below; if either
        // fails, neither LiveData is set.
        interactor.loadCommLanguagesUseCase.execute()
            .zipWith(interactor.getUserCommLanguageUseCase.execute(1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (languageList, selectedLanguage) ->
                languageListLiveData.value = languageList
                selectedLanguageLiveData.value = selectedLanguage
            }, this::handleError)
            .addTo(disposables)
    }
}
