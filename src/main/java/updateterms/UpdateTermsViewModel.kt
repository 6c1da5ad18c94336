package updateterms

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.module.LogSink
import app.rennevo.TermsView
import app.terms.TermsUseCases
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * The screen shown when the terms changed: it opens the new terms, and accepting them confirms the
 * current terms on the backend before the screen closes.
 */
class UpdateTermsViewModel(
    log: LogSink,
    private val termsUseCases: TermsUseCases,
    val termsView: TermsView,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {

    /** Set from the fragment arguments; loyalty members are shown the same terms page. */
    var isLoyaltyMember = false

    /** Loads the legal page with the given code and shows it. */
    fun openTermsPage(pageCode: String = TERMS_PAGE_CODE) {
        showLoading()
        termsUseCases.loadLegalPageContentUseCase.execute(pageCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .subscribe({ termsView.showTermsPage(it) }, { unifiedErrorHandler.onHandle(it) })
            .addTo(disposables)
    }

    fun openPrivacy() = termsView.openPrivacy()

    /** Confirms the current terms, then closes the screen; a failure leaves the screen open. */
    fun acceptTerms() {
        showLoading()
        termsUseCases.updateTermsUseCase.execute(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoading() }
            .subscribe({ termsView.closeTerms() }, { unifiedErrorHandler.onHandle(it) })
            .addTo(disposables)
    }

    companion object {
        const val TERMS_PAGE_CODE = "termsandconditions"
    }
}
