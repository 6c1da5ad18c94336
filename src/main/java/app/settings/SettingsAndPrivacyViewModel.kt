/*
 * Loads what the settings screen shows and exposes it through LiveData. On creation it fetches the
 * version label once. loadSettings gathers the feature toggle, login state, app language, language
 * list and profile availability together. It combines them into a SettingsMenuRequest, loads the
 * menu for that request and pairs the result with the canary flag. Every chain subscribes on io,
 * observes on the main thread and is added to the base class disposables. Errors go to handler
 * objects that are given this view model.
 */
package app.settings

import androidx.lifecycle.MutableLiveData
import app.loyalty.DelegatingAdapter
import app.misc.MiscUtils
import app.module.LogSink
import app.ui.base.BaseViewModel
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import be.dralera.core.model.dto.more.SettingsMenuRequest
import be.dralera.core.model.reference.Language
import be.dralera.core.model.retrofit.response.refdata.PageResponse
import nav.nested.NestedNavigation
import app.navigation16.ErrorDialogPresenter
import sdk.connection.SdkSession
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingsAndPrivacyViewModel @Inject constructor(
    val interactor: SettingsAndPrivacyInteractor,
    val settingsAndPrivacyNavigator: NestedNavigation,
    val alertMessageNavigator: ErrorDialogPresenter,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val connection: SdkSession?,
    log: LogSink
) : BaseViewModel(log) {

    val pageUrlLiveData = MutableLiveData<String>()

    val menuItemsLiveData = MutableLiveData<List<SettingsAndPrivacyMenuItem>>()

    var isCanaryModeEnabled: Boolean = false

    var loadAttempts: Int = 0

    init {
        // Runs once per view model instance, so repeated loadSettings calls do not refetch the
        // version.
        val versionSingle = interactor.getVersionUseCase.execute(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = versionSingle.subscribe(
            DelegatingAdapter(4, PostValueRef(pageUrlLiveData)),
            VersionLoadErrorHandler(this)::invoke
        )
        disposables.add(observer)
    }

    fun loadSettings() {
        // zip waits for all five sources and fails as soon as any one of them fails, which leaves
        // the menu unloaded for that call.
        val singles = Single.zip(
            interactor.getCurrentFeatureToggleValueUseCase.execute(null),
            interactor.checkLoginStateUseCase.execute(null),
            interactor.getAppLanguageUseCase.execute(null),
            interactor.loadLanguagesUseCase.loadLanguages(1),
            interactor.profileAvailabilityChecker?.checkProfileAvailability()?.onErrorReturnItem(false) ?: Single.just(false),
            SettingsMenuRequestCombiner<Boolean, Boolean, String, List<Language>, Boolean, SettingsMenuRequest>(interactor)
        )

        val settingsInfoSingle = Single.zip(
            // Both branches of LoadSettingsMenuFunction return a Single.
            singles.flatMap { request -> LoadSettingsMenuFunction(interactor).invoke(request) as SingleSource<Any> },
            interactor.getCanaryModeStateUseCase.execute(null),
            MiscUtils()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Success goes to StateUpdater and failure to SettingsLoadErrorHandler; both are given
        // this view model.
        val observer = settingsInfoSingle.subscribe(
            StateUpdater(this)::invoke,
            SettingsLoadErrorHandler(this)::invoke
        )
        disposables.add(observer)
    }

    /**
     * The fragment passes the ids termsandconditions and pluscardprivacy.
     */
    fun openPage(pageId: String) {
        val pageSingle = interactor.loadLegalPageContentUseCase.execute(pageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = pageSingle.subscribe(
            { page: PageResponse -> settingsAndPrivacyNavigator.openPage(page.url) },
            ViewModelErrorHandler(this)::invoke
        )
        disposables.add(observer)
    }

    /**
     * Wraps the base class handleError as a function object that subscribe can take.
     */
    private class ViewModelErrorHandler(private val viewModel: SettingsAndPrivacyViewModel) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            viewModel.handleError(throwable)
        }
    }
}
