/*
 * Drives a NutriScore profile screen. On creation it reads the V2 switcher state, then loads the
 * login state and screen data and publishes them to the view through LiveData. The retry handler
 * feeds the loading flag and the error item, and it subscribes again to a failed profile load.
 * Failures end in handleError, which turns three AppException types into a dialog or a fallback
 * load through WrongProfileParamsMapper and passes all others to the base class. Button callbacks
 * open web pages built from string resources, open a product, or navigate after a benefit check.
 * Each Rx chain works on the io scheduler, delivers on the main thread, and is added to
 * disposables, which the error container shares.
 */
package app.recipes

import app.usecase.invoke
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.analytics.product.OpenedHealthOverviewAnalyticsEvent
import app.module.LogSink
import app.navigation15.ActionCallback
import app.navigation15.DismissCallback
import app.navigation15.StringCallback
import app.navigation16.ErrorDialogPresenter
import androidx.lifecycle.LiveData
import app.nutriscore.profile.NutriScoreScreenUseCases
import app.nutriscore.profile.ProfileStateParamsMapper
import app.nutriscore.profile.WrongProfileParamsMapper
import benefits.BenefitParams
import app.platform.StringProvider
import app.recipes.toggle.MealRecipesToggleUseCases
import app.ui.base.BaseViewModel
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.my.R
import a9.LoyaltyErrorHandler
import errorhandling.retryWithErrorHandler
import utils.simpleClassName
import rx.mergeWithSingle
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import errorcontainer.ErrorContainerNavigation
import app.misc.isTrue
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import listitem.ListItem2
import nav.routing.RecipesRouter
import nutriscore.NutriScoreBalance
import nutriscore.NutriScoreTopSection
import nutriscore.NutriScoreTopSectionV2
import nutriscore.NutriScoreUserScreenData
import io.reactivex.Single

class NutriScoreProfileViewModel @Inject constructor(
    private val interactor: NutriScoreScreenUseCases,
    private val retryErrorHandler: LoyaltyErrorHandler,
    private val alertMessageNavigator: ErrorDialogPresenter,
    log: LogSink,
    internal val healthNavigation: RecipesRouter,
    private val stringRepository: StringProvider,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    errorContainerNavigation: ErrorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases,
) : BaseViewModel(log), StringCallback, ActionCallback, DismissCallback, ErrorContainerOwner {

    /**
     * The error container handles the shopping-lists tile; refresh and showShoppingLists are
     * forwarded to it.
     */
    private val errorContainer = TileErrorViewModel(
        errorContainerNavigation,
        checkShoppingListsTileAvailabilityUseCase, analyticsTracker, false
    )

    private val _categories = MutableLiveData<List<ListItem2>>()
    private val _screenTitle = MutableLiveData<String>()
    private val _errorItem = MutableLiveData<ErrorItem>()
    /**
     * Starts false. The retry handler's callback posts to it, and the outer subscription of each
     * profile load resets it to false.
     */
    private val _loading = MutableLiveData(false)
    /**
     * These defaults show until data arrives. applyProfileState fills either this balance (old top
     * section) or the V2 details below (new top section), never both from one load.
     */
    private val _profileState =
        MutableLiveData(NutriScoreBalance(null, null, null))
    private val _profileDetails =
        MutableLiveData(NutriScoreTopSectionV2("", "", false, false, false, ""))
    private val _saving = MutableLiveData<Boolean>()
    /**
     * Internal so that ShowSavedAction and HideSavedAction can post to it.
     */
    internal val _showDialog = MutableLiveData(false)
    private val _showContent = MutableLiveData(false)
    /**
     * Set to true when a profile load ends, on success or on final error; this class never sets it
     * back to false.
     */
    private val _loadingComplete = MutableLiveData<Boolean>()
    val categories: LiveData<List<ListItem2>> get() = _categories
    val screenTitle: LiveData<String> get() = _screenTitle
    val errorItem: LiveData<ErrorItem> get() = _errorItem
    /** True while the retry handler shows an error item, until its retry (the error view's visibility). */
    val loading: LiveData<Boolean> get() = _loading
    val profileState: LiveData<NutriScoreBalance> get() = _profileState
    val profileDetails: LiveData<NutriScoreTopSectionV2> get() = _profileDetails
    /** The NutriScore V2 switcher state, read once when the screen starts. */
    val saving: LiveData<Boolean> get() = _saving
    val showDialog: LiveData<Boolean> get() = _showDialog
    val showContent: LiveData<Boolean> get() = _showContent
    val loadingComplete: LiveData<Boolean> get() = _loadingComplete
    /**
     * Filled only from a V2 top section and sent with the analytics event in trackSave. If only an
     * old top section loaded, they stay "" and false.
     */
    private var profileVersion = ""
    private var isHealthEnabled = false
    /**
     * Public flag that gates trackSave; no code in this class sets it.
     */
    var isDirty = false

    init {
        retryErrorHandler.apply {
            // _loading uses postValue, which may be called from any thread; _errorItem uses
            // setValue, which must run on the main thread.
            onLoadingChanged = { _loading.postValue(it) }
            onErrorItem = { _errorItem.value = it }
        }

        // The switcher state is read first and stored in _saving, and only then is the profile
        // fetched. If this read fails, the error is logged and handled, and no profile fetch starts.
        interactor.getIxvoRioV2SwitcherStateUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                showLoading()
            }
            .subscribeBy(onSuccess = {
                _saving.value = it
                fetchProfile({
                    // fetchProfile calls its first lambda each time its upstream is subscribed, so
                    // the loader shows again on a retry. The second lambda, hideLoading, runs
                    // after any success or error.
                    showLoading()
                }, {
                    hideLoading()
                }, false)
            }, onError = {
                this.log.e(simpleClassName)
                hideLoading()
                handleError(it)
            }).addTo(disposables)

        // The error container shares this view model's subscriptions
        errorContainer.setDisposablesProvider { disposables }
    }

    override fun refresh() {
        errorContainer.refresh()
    }

    override fun showShoppingLists() = errorContainer.showShoppingLists()

    /**
     * The sealed subtype decides which LiveData is updated. For a new section, profileVersion is
     * currentDiscount turned into text with toString, and isHealthEnabled follows isTrue() on
     * isCurrentTypeHMC.
     */
    private fun applyProfileState(topSection: NutriScoreTopSection) {
        when (topSection) {
            is NutriScoreTopSection.OldTopSection -> {
                _profileState.value = topSection.balance
            }

            is NutriScoreTopSection.NewTopSection -> {
                _profileDetails.value = topSection.topSection
                profileVersion = topSection.topSection.currentDiscount.toString()
                isHealthEnabled = topSection.topSection.isCurrentTypeHMC.isTrue()
            }
        }
    }

    /**
     * Merges the login state with the switcher state, and ProfileStateParamsMapper maps the result
     * into screen data. The doOnSubscribe above the retry step calls onSuccess at every upstream
     * subscription, and doOnEvent calls onError after every success or error.
     * retryWithErrorHandler hands errors to the retry handler and to handleError. The
     * doOnSubscribe below it runs once, when subscribeBy subscribes. A final error still sets
     * loadingComplete before it reaches handleError.
     */
    fun fetchProfile(onSuccess: () -> Unit, onError: () -> Unit, partnerFetch: Boolean) {

        interactor.checkLoginStateUseCase()
            .mergeWithSingle(interactor.getIxvoRioV2SwitcherStateUseCase())
            .flatMap { ProfileStateParamsMapper(interactor, partnerFetch)(it) as Single<NutriScoreUserScreenData> }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ -> onError() }
            .doOnSubscribe { onSuccess() }
            // A retry subscribes again on the main thread, as the subscribe actions set LiveData values.
            .retryWithErrorHandler(retryErrorHandler, this::handleError, AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Clears any loading flag or error item left over from an earlier load before this
                // one starts.
                _loading.value = false
                _errorItem.value = null
            }
            .subscribeBy(
                onSuccess = { screenState ->
                    _showContent.value = screenState.isLoggedIn
                    _categories.value = screenState.screenData.content
                    applyProfileState(screenState.screenData.topSection)
                    _loadingComplete.value = true

                },
                onError = {
                    _loadingComplete.value = true
                    handleError(it)
                }
            ).addTo(disposables)
    }


    /**
     * Fallback load used from handleError. With showContent false, the content is hidden and the
     * title becomes "Home". partnerFetch is passed through to IxvoRioParamsMapper.
     */
    private fun loadHealthProfile(
        showContent: Boolean,
        partnerFetch: Boolean,
    ) {
        // Asks for the profile type with argument 1 together with the switcher state. showContent
        // also decides whether the enjoy-alternative button shows, and partnerFetch sets
        // navigateToUpgradeProfile. Errors go to the base handleError, not to this class's
        // override, so a failed fallback cannot open another dialog or start another fallback
        // load.
        interactor.getCurrentProfileTypeUseCase(1)
            .mergeWithSingle(interactor.getIxvoRioV2SwitcherStateUseCase())
            .flatMap {
                WrongProfileParamsMapper(
                    interactor,
                    showEnjoyAlternativeButton = showContent,
                    navigateToUpgradeProfile = partnerFetch
                )(it) as Single<NutriScoreUserScreenData>
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess
                = { screenState ->
                    _categories.value = screenState.screenData.content
                    applyProfileState(screenState.screenData.topSection)
                    if (!showContent) {
                        // This runs on the main thread after observeOn, so setValue is allowed.
                        _screenTitle.setValue("Home")
                    }
                    _showContent.value = showContent
                },
                onError = { super.handleError(it) },
            ).addTo(disposables)
    }

    /**
     * Uses the same link as onNext, but with a different title resource.
     */
    fun openInfoPage() {
        val url = stringRepository.getString(R.string.health_nutri_profile_info_link)
        val title = stringRepository.getString(R.string.nutri_score_web_view_info_title)
        healthNavigation.openWebPage(url, title)

    }

    /**
     * This back callback opens the what-is-NutriScore web page; it does not leave the screen.
     */
    override fun onBack() {
        val url = stringRepository.getString(R.string.nutri_score_profile_what_is_nutri_score_link)
        val title =
            stringRepository.getString(R.string.nutri_score_web_view_link_description_title)
        healthNavigation.openWebPage(url, title)
    }

    /**
     * This dismiss callback opens the categories status page.
     */
    override fun onDismiss() {
        val url =
            stringRepository.getString(R.string.nutriscore_ab_spec_categories_status_link)
        val title =
            stringRepository.getString(R.string.nutriscore_ab_spec_categories_status_hyperlink_text)
        healthNavigation.openWebPage(url, title)
    }

    /**
     * Uses the info link of openInfoPage with the link-description title of onBack.
     */
    override fun onNext() {
        val url = stringRepository.getString(R.string.health_nutri_profile_info_link)
        val title =
            stringRepository.getString(R.string.nutri_score_web_view_link_description_title)
        healthNavigation.openWebPage(url, title)
    }

    /**
     * Any other navigationType does nothing.
     */
    override fun showMessage(navigationType: String) {
        if (navigationType == "healthyAlternatives") {
            val url = stringRepository.getString(R.string.nutri_score_profile_disclaimer_link)
            val message =
                stringRepository.getString(R.string.nutri_score_web_view_disclaimer_title)
            healthNavigation.openWebPage(url, message)
        }
    }

    /** The Discover it button of the anonymous and status rows opens the NutriScore info page. */
    fun onDiscoverItClicked() = openInfoPage()

    /** A healthier alternative's Discover it button opens that product. */
    fun onAlternativesDiscoverItClicked(productCode: String) = healthNavigation.openProduct(productCode)

    /**
     * The enjoy-alternative button opens the page for its button type; only "healthyAlternatives"
     * has one. The profile type does not change the page.
     */
    fun onEnjoyNutriAlternativeButtonClicked(profileType: String, buttonType: String) = showMessage(buttonType)

    /** Upgrading goes where onDone goes: the health root when the benefit is granted, else the advantages. */
    fun onUpgradeProfileClicked() = onDone()

    /**
     * The V2 button goes through the same benefit check as onUpgradeProfileClicked.
     */
    fun onUpgradeProfileV2Clicked() = onDone()

    /**
     * The close callback saves Health as the navigation screen and then opens the health root.
     */
    override fun onClose() {
        subscribeToHealth()
    }

    /**
     * The health root opens only after the save completes. If the save fails, the error goes to
     * handleError and no navigation happens.
     */
    fun subscribeToHealth() {
        interactor.saveNavigationScreenUseCase.execute("Health")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onComplete = {

                healthNavigation.openHealthRoot()
            }, onError = this::handleError).addTo(disposables)
    }

    /**
     * Checks the NUTRISCORE_PROFILE benefit. True opens the health root and false clears the
     * modal. An error goes through handleError, so the three special exception types still get
     * their dialog or fallback load.
     */
    override fun onDone() {
        interactor.loyaltyBenefitChecker.checkIsBenefitAvailableUseCase.execute(BenefitParams("NUTRISCORE_PROFILE", true))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { success ->
                    if (success) {
                        healthNavigation.openHealthRoot()
                    } else {
                        healthNavigation.clearModal()
                    }
                },
                onError = {
                    handleError(it)
                }
            )
            .addTo(disposables)
    }

    /**
     * Sends the event only while isDirty is true, with the values from the last V2 top section.
     */
    fun trackSave() {
        if (isDirty) {
            analyticsTracker.execute(
                OpenedHealthOverviewAnalyticsEvent(
                    isHmc = isHealthEnabled,
                    discount = profileVersion
                ),
                null
            )
        }

    }

    /**
     * Also serves as the error sink for the init chain, the retries in fetchProfile,
     * subscribeToHealth and onDone. IbizaDisabled and CustomerIsNotIbizaMember show a dialog that
     * cannot be cancelled; its button loads the fallback screen with content hidden and the title
     * Home. DaIntegrationException loads the fallback at once, with content shown and upgrade
     * navigation on.
     */
    override fun handleError(throwable: Throwable) {

        when (throwable) {
            is AppException.IbizaDisabled -> {
                alertMessageNavigator.showCustomDialog(
                    title = R.string.nutri_score_profile_ibiza_disabled_error_dialog_title,
                    message = R.string.nutri_score_profile_ibiza_disabled_error_dialog_message,
                    positiveButtonText = R.string.nutri_score_profile_ibiza_disabled_error_dialog_button_title,
                    positiveAction = { loadHealthProfile(false, false) },
                    cancelable = false)

            }

            is AppException.DaIntegrationException -> {
                loadHealthProfile(true, true)

            }

            is AppException.CustomerIsNotIbizaMemberException -> {
                alertMessageNavigator.showCustomDialog(
                    title = R.string.nutri_score_profile_forbidden_error_dialog_title,
                    message = R.string.nutri_score_profile_forbidden_error_dialog_message,
                    positiveButtonText = R.string.nutri_score_profile_forbidden_error_dialog_button_title,
                    positiveAction = { loadHealthProfile(false, false) },
                    cancelable = false)

            }

            else -> {
                // Every other error goes to the base view model's handling.
                super.handleError(throwable)
            }

        }

    }
}
