/*
 * Loads a legal page by its code, reduces the response to its URL, and hands that URL with the
 * caller's page index to the navigator; errors go to the inherited error handler.
 */
package app.legal.page

import app.module.LogSink
import app.household.navigation.HouseholdMessageView
import app.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class LegalPagePresenter(
    open val navigator: HouseholdMessageView,
    private val interactor: LegalPageInteractor,
    log: LogSink,
) : BaseViewModel(log) {

    /** Loads the page's URL and hands it to the navigator for the given index. */
    fun loadPage(pageIndex: Int, pageCode: String) {
        // The load runs on the io scheduler; the callbacks run on the main thread.
        interactor.loadLegalPageContentUseCase.execute(pageCode)
            .map(RxCallbackAdapter(PageUrlMapper.instance))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                RxCallbackAdapter<String, Unit>(PageNavigationCallback(this, pageIndex)),
                RxCallbackAdapter(PageErrorCallback(this))
            ).let(disposables::add)
    }
}
