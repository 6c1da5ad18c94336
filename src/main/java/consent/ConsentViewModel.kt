package consent

import androidx.lifecycle.MutableLiveData
import app.consent.status.ConsentStatusUseCase
import app.data2.SingleLiveEvent
import app.module.LogSink
import app.storage.ConsentRepository
import app.ui.base.BaseViewModel
import calendar.CalendarSource
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Cookie consent screen: the consent checkbox, saving the choice and closing the screen after it
 * was saved.
 */
class ConsentViewModel @Inject constructor(
    logger: LogSink,
    val consentStatusUseCase: ConsentStatusUseCase,
    val consentRepository: ConsentRepository,
    private val timeProvider: CalendarSource,
) : BaseViewModel(logger) {

    /**
     * The consent checkbox; the layout binds it both ways.
     */
    @JvmField
    val isProcessing = MutableLiveData<Boolean>()

    /**
     * Fires once the choice is saved; the screen closes on it.
     */
    val dismissEvent = SingleLiveEvent<Boolean>()

    /**
     * Stores the consent flag and the time of the choice, which starts the 90-day validity that
     * ConsentStatusUseCase checks, then runs onSaved on the main thread.
     */
    fun saveConsent(isConsent: Boolean, onSaved: OnConsentSaved) {
        disposables.add(
            Completable.fromAction {
                consentRepository.unsecuredLocalStorage.putValue(CONSENT_KEY, isConsent.toString())
                consentRepository.unsecuredLocalStorage.putValue(
                    CONSENT_TIME_KEY,
                    timeProvider.currentTimeMillis().toString()
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally { hideLoading() }
                .subscribe(onSaved, ::handleError)
        )
    }

    companion object {
        private const val CONSENT_KEY = "be.dralera.my.isConsent"
        private const val CONSENT_TIME_KEY = "be.dralera.my.consentTime"
    }
}
