/*
 * Holds the help and support screen's use cases, analytics tracker and external navigator, and
 * starts loading the menu as soon as it is constructed.
 */
package app.helpandsupport

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.module.LogSink
import app.ui.base.BaseViewModel
import app.usecase.invoke
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import navigation2.ExternalNavigator
import javax.inject.Inject

class HelpAndSupportViewModel @Inject constructor(
    val interactor: HelpAndSupportInteractor,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val helpAndSupportNavigation: ExternalNavigator,
    log: LogSink
) : BaseViewModel(log) {
    val menuItems = MutableLiveData<List<HelpAndSupportMenuItem>>()

    /**
     * Because loading starts in init, menuItems stays unset until the Single succeeds. The result
     * arrives on the main thread for MenuLoadedHandler, and errors go to handleError through
     * ErrorHandlerRef.
     */
    init {
        val disposable = interactor.getHelpAndSupportMenuUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MenuLoadedHandler(this)::invoke, ErrorHandlerRef(this)::invoke)
        disposables.add(disposable)
    }
}
