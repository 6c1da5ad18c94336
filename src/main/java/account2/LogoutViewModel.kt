package account2

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import app.relay.NavigationRelay
import app.selection2.ProductSelectionStore
import app.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import listitem.ListItem2
import logout.LogoutUseCase
import logoutpage.LogoutPageView
import profilemenu.DrariVioFormatter
import profilemenu.ProfileMenuInteractor
import profilemenu.ProfileMenuParamsCombiner
import profilemenu.ProfileMenuUseCaseLambda
import sdk.connection.SdkSession
import tabnavigation.NavigateToTabEvent

/**
 * The profile menu screen: builds the menu rows for the current user (guest or logged in, with
 * the benefit and feature flags that decide which rows show), runs logout, and carries the
 * message ids and tab switches the screen shows. Row taps are handled by ItemSelectedReference.
 * The constructor is internal because the profile menu's interactor is internal to this module.
 */
class LogoutViewModel @Inject internal constructor(
    log: LogSink,
    internal val interactor: ProfileMenuInteractor,
    val navigator: LogoutPageView,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val logoutUseCase: LogoutUseCase,
    val selectionStore: ProductSelectionStore,
    val loggedInProvider: SdkSession?,
    val alertMessageNavigator: ErrorDialogPresenter,
    val stringRepository: StringProvider,
) : BaseViewModel(log) {

    /** The rows of the menu, replaced as a whole on each load. */
    val menuItems = MutableLiveData<List<ListItem2>>()

    /** String resource id of a message to show once (details updated, snackbar results). */
    val badgeCount = MutableLiveData<Int>()

    /** Tab switches asked for by this screen; only observers subscribed at the time get them. */
    val navigationEvents = NavigationRelay<NavigateToTabEvent>()

    /**
     * Loads the menu for the current state. A failure leaves the rows as they were and goes to
     * handleError.
     */
    fun loadItems() {
        disposables.add(
            buildLoggedInState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ updatePlaceholder(it) }, { handleError(it) })
        )
    }

    /**
     * The menu rows for the state the user is in now. The wifi profile rows depend on the wifi
     * SDK session: without one (or when it cannot tell) they are left out.
     */
    fun buildLoggedInState(): Single<List<ListItem2>> {
        @Suppress("UNCHECKED_CAST")
        val wifiFeatureEnabled = (loggedInProvider?.getConnectionState() as Single<Boolean>?)
            ?.onErrorReturnItem(false)
            ?: Single.just(false)
        return wifiFeatureEnabled.flatMap { wifiEnabled ->
            Single.zip(
                interactor.checkLoginStateUseCase.execute(null),
                interactor.getEmployeeFlagUseCase.execute(null),
                interactor.loyaltyBenefitChecker.checkAvailability("PERSONAL_OFFERS"),
                interactor.loadConfigurationUseCase.execute("feature.coupon.book.enabled").map(DrariVioFormatter),
                ProfileMenuParamsCombiner(wifiEnabled),
            )
        }.flatMap(ProfileMenuUseCaseLambda(interactor))
    }

    /** Shows the given rows as the menu. */
    fun updatePlaceholder(items: List<ListItem2>) {
        menuItems.value = items
    }

    /** Shows or hides the screen's progress indicator. */
    fun showProgress(show: Boolean) {
        isLoading.value = show
    }
}
