/*
 * Loads environment settings through EnvironmentUseCases as soon as the view model is constructed
 * and exposes the results as LiveData for a screen. Each use case stream is observed on the
 * Android main thread, and its values are posted into one of the LiveData fields. Each stream's
 * Disposable is kept in the shared disposables container. Failures are only logged with the view
 * model's simple class name and are never rethrown. The burn-partners selection is requested only
 * after its option list has arrived.
 */
package app.envconfig

import androidx.lifecycle.MutableLiveData
import app.ibiza.toggle.IbizaToggleItem
import app.module.LogSink
import app.navigation16.ErrorDialogPresenterImpl
import app.ui.base.BaseViewModel
import be.dralera.core.platform.EnvironmentConfig
import common.CommonUtils
import config.livedata.SelectableListLiveData
import app.usecase.invoke
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EnvironmentViewModel @Inject constructor(
    @JvmField internal val envConfigInteractor: EnvironmentUseCases,
    private val alertNavigator: ErrorDialogPresenterImpl,
    log: LogSink
) : BaseViewModel(log) {

    val loading = MutableLiveData<Boolean>()
    val environmentConfig = MutableLiveData<EnvironmentConfig>()
    /**
     * Items and the current selection come from two independent streams, so the selection may
     * arrive before or after the list.
     */
    val selectableEnvironments = SelectableListLiveData<String, IbizaToggleItem>()
    val environmentConfigs = MutableLiveData<List<EnvironmentConfig>>()
    val integerValue = MutableLiveData<Int>()
    val stringValue = MutableLiveData<String>()
    val selectableOptions = SelectableListLiveData<String, IbizaToggleItem>()

    init {
        with(envConfigInteractor) {
            // Failures of this stream go to log.info instead of log.e; the throwable itself is
            // never logged.
            disposables.add(getCurrentEnvUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(environmentConfig::postValue, { _: Throwable? -> log.info(CommonUtils.getSimpleClassName(this@EnvironmentViewModel)) })
            )
        }

        with(envConfigInteractor) {
            disposables.add(loadEnvironmentsUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(environmentConfigs::postValue, { _: Throwable? -> log.e(CommonUtils.getSimpleClassName(this@EnvironmentViewModel)) })
            )
        }

        with(envConfigInteractor) {
            disposables.add(getSessionDurationUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .map(Long::toString)
                .subscribe(stringValue::postValue, { _: Throwable? -> log.e(CommonUtils.getSimpleClassName(this@EnvironmentViewModel)) })
            )
        }

        with(envConfigInteractor) {
            disposables.add(loadIbizaToggleStatesUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ selectableEnvironments.setItems(it) }, { _: Throwable? -> log.e(CommonUtils.getSimpleClassName(this@EnvironmentViewModel)) })
            )
        }

        with(envConfigInteractor) {
            disposables.add(getCurrentIbizaToggleStateUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Plain setValue is allowed here only because observeOn has moved delivery to
                    // the main thread.
                    selectableEnvironments.valueLiveData.value = it
                }, { _: Throwable? -> log.e(CommonUtils.getSimpleClassName(this@EnvironmentViewModel)) })
            )
        }

        with(envConfigInteractor) {
            disposables.add(loadBurnPartnersToggleStatesUseCase()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Options are set before the current state is requested, so the selection is
                    // applied to a filled list; each emission of the list starts another inner
                    // subscription.
                    selectableOptions.setItems(it)
                    disposables.add(getBurnPartnersToggleStateUseCase()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(StateSelector(selectableOptions), IgnoreErrorHandler)
                    )
                }, { _: Throwable? -> log.e(CommonUtils.getSimpleClassName(this@EnvironmentViewModel)) })
            )
        }
    }
}
