/*
 * Exposes health-screen data as LiveData and starts background requests for it. Each request runs
 * on the io scheduler, delivers its result on the main thread and adds its subscription to
 * disposables. Errors are either dropped or passed to handleError.
 */
package app.recipes

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.nutriscore.profile.NutriScoreInputs
import app.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class HealthViewModel @Inject constructor(
    private val interactor: NutriScoreInputs,
    logger: LogSink,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger) {

    /**
     * Holds the availability result for NUTRISCORE_PROFILE and stays null until the first check
     * succeeds.
     */
    val loadingState = MutableLiveData<Boolean>()
    val currentProfile = MutableLiveData<String>()

    /**
     * On error, DefaultErrorHandler drops it and loadingState keeps its previous value.
     */
    fun fetchNutriScoreProfile() {
        interactor.benefitChecker.checkAvailability("NUTRISCORE_PROFILE")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadingState.value = it },
                DefaultErrorHandler
            )
            .also { disposables.add(it) }
    }

    fun fetchProfileId() {
        // The selected app language identifies the profile content; a change makes the health
        // screen fetch its profile again.
        interactor.getAppLanguageUseCase.execute(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Setting the value only when it differs keeps observers from being notified
                    // again with the same language.
                    if (currentProfile.value != it) { currentProfile.value = it }
                },
                SwallowErrorHandler
            )
            .also { disposables.add(it) }
    }

    /**
     * The messages are ignored on success; only failures reach handleError.
     */
    fun fetchHealthEvents() {
        interactor.taldeZoManager
            .getMessages("on_health")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {},
                ::handleError
            )
            .also { disposables.add(it) }
    }

    private object DefaultErrorHandler : (Throwable) -> Unit {

        override fun invoke(error: Throwable) {
            // Error is ignored
        }
    }

    /**
     * Used for the language request, so a failed lookup leaves currentProfile as it was.
     */
    private object SwallowErrorHandler : (Throwable) -> Unit {

        override fun invoke(p1: Throwable) {
            // Swallow error
        }
    }
}
