package home3

import app.navigation16.LinkNavigation
import androidx.lifecycle.MutableLiveData
import app.account.UserRepository
import app.cart5.FastDeliveryCheckout
import app.data2.Event2
import app.module.LogSink
import app.navigation13.HomeNavigation
import app.selection2.ProductSelectionStore
import app.ui.base.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import sdk.connection.SdkManager
import be.dralera.core.model.dto.bottomnavigationmenu.BottomNavigationMenuConfigs
import home2.CriteoAndIbizaCombiner
import io.reactivex.Single
import menu.usecase.BottomMenuUseCase
import app.language.GetSelectedLanguageUseCase
import app.platform.StringProvider
import home2.SurveyShownChecker

/**
 * The home shell's view model. HomeActivity binds the bottom bar to it, and the tab fragments
 * reach the same instance by asking with the activity as owner.
 */
class HomeViewModel @Inject constructor(
    val bottomTabStateSingleton: ProductSelectionStore,
    private val wifiConnector: SdkManager?,
    private val userRepository: UserRepository,
    log: LogSink,
    val timeSlotBookingInteractor: FastDeliveryCheckout,
    val homeNavigation: HomeNavigation
) : BaseViewModel(log) {

    /**
     * The bar's configuration and the use case that turns it into the bar's items. Only the
     * secondary constructor sets them; without them the bar keeps the items it has.
     */
    private var bottomMenuConfigs: Single<BottomNavigationMenuConfigs>? = null
    private var bottomMenuUseCase: BottomMenuUseCase? = null

    /**
     * [ibizaToggle] is the Ibiza look's toggle, which only a signed-in customer gets: the bar is
     * the Ibiza one when both it and [isSignedIn] hold.
     */
    constructor(
        bottomTabStateSingleton: ProductSelectionStore,
        wifiConnector: SdkManager?,
        userRepository: UserRepository,
        log: LogSink,
        timeSlotBookingInteractor: FastDeliveryCheckout,
        homeNavigation: HomeNavigation,
        ibizaToggle: Single<Boolean>,
        isSignedIn: Single<Boolean>,
        isEarnAndBurnActive: Single<Boolean>,
        isMealRecipesEnabled: Single<Boolean>,
        bottomMenuUseCase: BottomMenuUseCase
    ) : this(bottomTabStateSingleton, wifiConnector, userRepository, log, timeSlotBookingInteractor, homeNavigation) {
        this.bottomMenuUseCase = bottomMenuUseCase
        this.bottomMenuConfigs = Single.zip(
            Single.zip(ibizaToggle, isSignedIn) { ibiza, signedIn -> CriteoAndIbizaCombiner(ibiza, signedIn) },
            isEarnAndBurnActive,
            isMealRecipesEnabled
        ) { isIbiza, earnAndBurn, mealRecipes -> BottomNavigationMenuConfigs(isIbiza, earnAndBurn, mealRecipes) }
    }

    /**
     * Reads the bar's configuration, hands it to the bar's state (BottomNavigationConfigHandler),
     * and publishes the items that the menu provider builds for it in [bottomMenuItems]. A failure
     * goes to handleError and leaves the bar as it was.
     */
    fun loadBottomMenu() {
        val configs = bottomMenuConfigs ?: return
        val useCase = bottomMenuUseCase ?: return
        disposables.add(
            configs
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(BottomNavigationConfigHandler(this)::invoke)
                .observeOn(Schedulers.io())
                .flatMap { @Suppress("UNCHECKED_CAST") (useCase.execute(it) as Single<List<Any>>) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ListValueSetter(this)::invoke) { handleError(it) }
        )
    }

    /**
     * Set from the bottom navigation configuration. While it is unset the bar treats the user as a
     * guest and offers Orders, Lists and More.
     */
    val isLoggedIn = MutableLiveData<Boolean>()

    val isRedirecting = MutableLiveData<Boolean>()

    /**
     * Decides whether the third tab of a logged-in user is OffersOverview or Points.
     */
    val isOffersEnabled = MutableLiveData<Boolean>()

    val isDiplaMember = MutableLiveData<Boolean>()

    /**
     * Each emission replaces the whole list of bottom-bar items.
     */
    val bottomMenuItems = MutableLiveData<List<Any>>()

    /**
     * Each event asks the home screen's host to close.
     */
    val closeEvent = MutableLiveData<Event2<Unit>>()

    /**
     * Set to true when the home content has to be loaded again.
     */
    val shouldRefresh = MutableLiveData<Boolean>()

    /**
     * A number handed up by a screen to the activity-scoped home view model, such as the string id
     * of a message to show once that screen has closed.
     */
    val tabIndex = MutableLiveData<Int>()

    /**
     * True while a screen opened from home waits for a result that comes back by another route
     * than its own; the search screen clears it when it is left.
     */
    var isExpectingNonDirectResult = false

    fun unExpectNonDirectResult() {
        isExpectingNonDirectResult = false
    }

    /**
     * The link screen most recently opened or shown from home (product details, campaign or order
     * details); null until one is.
     */
    var currentLinkNavigation: LinkNavigation? = null

    /**
     * Selects a tab by page name; HomeActivity shows that tab and the bottom bar marks it. The
     * store keeps no animation flag, so animated changes nothing here.
     */
    fun selectPage(page: String, animated: Boolean) {
        bottomTabStateSingleton.selectByType(page)
    }

    /** The Mopinion form event of the order survey that home shows ("feedback_en"), which OblanorEventSelector sets. */
    val messageEvent = MutableLiveData<String>()

    /** The survey's texts and use cases; the app's factory sets them. */
    lateinit var stringRepository: StringProvider
    lateinit var getLastOrderSurveyDataUseCase: StoredDataSource
    lateinit var saveLastOrderSurveyShownUseCase: SurveyShownChecker
    lateinit var getAppLanguageUseCase: GetSelectedLanguageUseCase

    /**
     * After an order (HomeActivityScreen's showOrderSurvey): the last order's survey, unless it was
     * shown already, is marked shown and its form event in the app's language goes to [messageEvent].
     */
    fun showOrderSurvey() {
        disposables.add(
            getLastOrderSurveyDataUseCase.execute(null).filter(UnsurveyedFilter::invoke)
                .doOnSuccess { saveLastOrderSurveyShownUseCase.execute(null) }
                .flatMapSingleElement { getAppLanguageUseCase.execute(null) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OblanorEventSelector(this)::invoke) { handleError(it) }
        )
    }

    /**
     * Connects the device to the store WiFi under the user's id; the home action that the
     * "superPlus_card" message opens asks for this. Without the WiFi module there is no connector
     * and nothing happens. A failure goes to handleError.
     */
    fun doWifiConnect() {
        val connector = wifiConnector ?: return
        disposables.add(
            userRepository.getUserId()
                .flatMapCompletable { userId -> connector.connect(userId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { handleError(it) })
        )
    }
}
