/*
 * Drives the login screen: it validates form fields one at a time or all together, runs the
 * loyalty login, and routes the user to the next screen or to an error dialog. validateInput and
 * login each build an Rx chain that works on the io scheduler and delivers on the main thread, and
 * each chain's disposable goes into disposables. Errors from both paths end in handleError, which
 * turns known failures into dialogs, field messages or a follow-up call and passes the rest to the
 * shared handler. The public entryPoint, deepLinkPending, forceNavigation and analyticsData are
 * read only when login succeeds, so they must hold their final values by then.
 */
package app.login.ui

import androidx.lifecycle.MutableLiveData
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.ibiza.login.R
import be.dralera.feature.user.model.response.FullUserData
import app.address.error.AppException
import app.address.error.AuthorizationException
import app.ui.base.BaseViewModel
import app.productlist.ProductListView
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import io.reactivex.CompletableSource
import io.reactivex.functions.BiConsumer
import validation.fields.InvalidField
import app.productdetails.FunctionDispatcherMapper
import app.lists2.ListResultAdapter
import app.userprefs.LoyaltyPrefsCallable
import app.loyalty.login.LoyaltyLoginUseCases
import app.loyalty.login.MapLoginError
import app.loyalty.login.SaveLoyaltyStep
import app.module.LogSink
import app.provider3.SearchHistoryProvider
import app.injection5.OffersViewModelContract
import app.navigation16.Basket
import app.navigation16.Lists
import app.navigation16.LinkNavigation
import app.callables2.DispatchCallable2
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import tracking.events.IbizaLoginTapLoginButton
import tracking2.ParentEvent
import tracking2.TrackingUtils
import authorization.UniqueIdProvider
import auth2.Login
import auth.PasswordExpiredException
import login.form.LoginForm
import login.form.LoginFormValidation
import productlisting.ConsumerFunctionAdapter
import app.homepage.MultiActionRunnable
import home2.SwitchableFunctionWrapper
import home3.ConsumerRouter
import javax.inject.Inject
import dagger.internal.Preconditions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoginViewModel @Inject constructor(
    internal val holder: LoginForm,
    internal val navigator: LoginNavigator,
    private val validatorV2: LoginFormValidation,
    private val loginInteractor: LoyaltyLoginUseCases,
    logger: LogSink,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    private val policyExpirationHandler: SearchHistoryProvider,
    internal val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    internal val uniqueIdProvider: UniqueIdProvider,
    private val deepLinkInteractor: OffersViewModelContract
) : BaseViewModel(logger) {
    /**
     * When true, a successful login only closes the screen and skips every other route and the
     * screen tracking.
     */
    var forceNavigation = false
    /**
     * On success this is handed to deepLinkInteractor while deepLinkPending is true; when
     * deepLinkPending is false, a Basket or Lists value picks the tracked screen name instead.
     */
    var entryPoint: LinkNavigation? = null
    /**
     * Passed unchanged to navigator.trackItemClick on the new-member route; null is passed through
     * as well.
     */
    var analyticsData: ObneTiaData? = null
    internal val usernameError = MutableLiveData<String?>()
    internal val passwordError = MutableLiveData<String?>()
    /**
     * Starts as true; in this class it is set to false only on the terms-and-conditions route of
     * login.
     * It is apart from isLoading, which shows the progress dialog while the login runs.
     */
    private val loading = MutableLiveData<Boolean>(true)
    /**
     * Starts true and is only read in this class.
     */
    var deepLinkPending = true
    /**
     * Overwritten on the new-member route with "Home", "Basket" or "Lists".
     */
    var currentScreen = "Home"
    /**
     * Checks one field in the background and updates only that field's error. A success of the
     * Maybe carries an InvalidField whose message is written with setValue, which works because
     * results arrive on the main thread; an error goes to handleError; completing with no value
     * runs MultiActionRunnable with this view model and the field name.
     */
    fun validateInput(fieldName: String) {
        val maybe = validatorV2.validateField(holder, fieldName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val onValidated = ConsumerRouter(24) { password ->
            holder.fieldError(fieldName).setValue((password as InvalidField).errorMessage)
        }
        // Passed as a Consumer, so only accept runs and kind 1 does not affect the outcome.
        val onError = CallbackAdapter(1) { error -> handleError(error as Throwable) }
        val onComplete = MultiActionRunnable(18, this, fieldName)
        val observer = maybe.subscribe(onValidated, onError, onComplete)
        disposables.add(observer)
    }
    /**
     * Handles an error exactly once by its type, checked in order, with anything unrecognised
     * going to unifiedErrorHandler.
     */
    override fun handleError(throwable: Throwable) {
        if (throwable is AuthorizationException) {
            val reason = throwable.reason
            if (reason == "card_is_blocked") {
                val title = R.string.ibiza_login_card_is_blocked_error_title
                val message = R.string.ibiza_login_card_is_blocked_error_message
                val positive = R.string.ibiza_login_card_is_blocked_error_positive_button
                val negative = R.string.ibiza_login_card_is_blocked_error_negative_button
                val cancelable = true
                // The help link is checked only when the action runs, so a null link fails on tap,
                // not when the dialog is built; the invalid_grant branch below works the same way.
                val openHelpLink: () -> Unit = { navigator.openLink(Preconditions.checkNotNullFromProvides(loginInteractor.helpLink) as String) }
                navigator.showDialog(message, title, positive, negative, cancelable, openHelpLink)
            } else if (reason == "invalid_grant") {
                val title = R.string.login_user_is_disabled_error_title
                val message = R.string.login_user_is_disabled_error_message
                val positive = R.string.login_user_is_disabled_error_positive_button
                val negative = R.string.login_user_is_disabled_error_negative_button
                val cancelable = true
                val openHelpLink: () -> Unit = { navigator.openLink(Preconditions.checkNotNullFromProvides(loginInteractor.helpLink) as String) }
                navigator.showDialog(message, title, positive, negative, cancelable, openHelpLink)
            } else {
                val nav = navigator
                val title = R.string.sign_in_authorization_error_title
                val message = R.string.sign_in_authorization_error
                val positive = R.string.sign_in_authorization_error_positive_button
                val negative = null
                val cancelable = true
                val noAction: () -> Unit = {}
                nav.showDialog(message, title, positive, negative, cancelable, noAction)
            }
        } else if (throwable is AppException.ClientValidationException) {
            // postValue queues each update for the main thread, so this branch works whichever
            // thread calls it; two invalid fields give two separate field updates.
            for (field in throwable.invalidFields) {
                val fieldKey = field.fieldType
                holder.fieldError(fieldKey).postValue(field.errorMessage)
            }
        } else if (throwable is PasswordExpiredException) {
            // An expired password only starts this call, with no callbacks; no dialog or field
            // error is shown from this branch.
            val disposable = policyExpirationHandler.getSearchHistory().subscribe()
            disposables.add(disposable)
        } else {
            unifiedErrorHandler.onHandle(throwable)
        }
    }
    /**
     * Builds and starts the whole login chain: track the tap, read the form, validate all fields,
     * log in, start a transition-flow check, fetch and save loyalty status, then route by the
     * returned user. Any failure along the chain ends in handleError.
     */
    fun login() {
        val trackEvent = IbizaLoginTapLoginButton()
        val tracker = analyticsTracker
        tracker.track(trackEvent, null)
        // Starts the overall login timing; its callback also starts the nested HTTP timing, and
        // both are ended as leave_action on success.
        tracker.track(ParentEvent("[PERF] Overall: Login", "enter_action"), {
            TrackingUtils.trackActionSimple(analyticsTracker, "[PERF] HTTP: Login", "[PERF] Overall: Login", "enter_action")
        })
        val form = holder
        // Missing values become empty strings; the login Single is subscribed only after
        // validateAll completes, because andThen waits for the Completable.
        val login = form.login.value.value ?: ""
        val password = form.password.value.value ?: ""
        val loginRequest = Login(login, password, false)
        val validation = validatorV2.validateAll(form)
        val interactor = loginInteractor
        val loginSingle = validation.andThen(interactor.loyaltyProgramLoginUseCase.execute(loginRequest))
        // The map passes the user on unchanged and, as a side step, starts a transition-flow check
        // whose value goes to the finished consumer and whose error goes to the skipped one;
        // routing does not wait for it.
        val mapped = loginSingle.map({ user: FullUserData ->
            val callable = DispatchCallable2(this, 19)
            val transitionCheck = Single.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val onFinished = GetIsTransitionFlowFinishedUseCase(this)
            val finishedConsumer = CallbackAdapter(0, onFinished)
            val onSkipped = GetIsTransitionFlowSkippedUseCase(this)
            val skippedConsumer = ConsumerFunctionAdapter(15, onSkipped)
            val observer = transitionCheck.subscribe(finishedConsumer, skippedConsumer)
            disposables.add(observer)
            user
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val clearErrorsOnSubscribe = ConsumerRouter(22) { _ -> holder.clearErrors() }
        // onSubscribe reaches the upstream doOnSubscribe first, so clearErrors runs before
        // showLoading.
        val withClearedErrors = mapped.doOnSubscribe(clearErrorsOnSubscribe)
        val loadingOnSubscribe = ListResultAdapter(28) { _ -> showLoading() }
        val withLoading = withClearedErrors.doOnSubscribe(loadingOnSubscribe)
        val hideLoadingOnEvent = { _: FullUserData?, _: Throwable? -> hideLoading() }
        val hideLoadingConsumer = BiConsumer(hideLoadingOnEvent)
        // Sits before the loyalty flatMap, so the progress hides once the login call returns or
        // fails, validation failures included, and not after the loyalty step.
        val withHideLoading = withLoading.doOnEvent(hideLoadingConsumer)
        // The Completable that fetches and saves loyalty status is turned back into a Single by
        // toSingle with LoyaltyPrefsCallable, whose value onLoggedIn later casts to FullUserData.
        val withLoyalty = withHideLoading.flatMap({ data: FullUserData ->
            val useCases = loginInteractor
            // A null loyaltyStatus throws here inside flatMap, and Rx turns that into an error for
            // handleError.
            val loyaltyStatus = Preconditions.checkNotNullFromProvides(useCases.loyaltyStatus) as Single<Loyalty>
            val saveStep = SaveLoyaltyStep(useCases)
            val saveMapper = FunctionDispatcherMapper(22) { saveStep(it as Loyalty) }
            val saved = loyaltyStatus.flatMapCompletable { saveMapper.apply(it) as CompletableSource }
            val mapError = MapLoginError(useCases)
            val errorMapper = mapError::invoke
            // Any fetch or save error is replaced by the Completable MapLoginError returns, so
            // whether login still succeeds after a loyalty failure depends on that mapper.
            val loyaltyResult = saved.onErrorResumeNext(errorMapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            val prefsCallable = LoyaltyPrefsCallable(1, data)
            loyaltyResult.toSingle(prefsCallable)
        })
        val loginFlow = withLoyalty.doOnSuccess(ConsumerRouter(23) { _ ->
            TrackingUtils.trackActionSimple(analyticsTracker, "[PERF] HTTP: Login", "[PERF] Overall: Login", "leave_action")
        })
        // Routes in priority order. forceNavigation closes the screen. A new member with approved
        // terms goes to the tracked screen. An existing member with approved terms sees the
        // loyalty welcome. Anything else opens terms and conditions. Null flags count as false, so
        // isNewLoyaltyMember null with terms approved leads to the welcome, and isNewLoyaltyMember
        // true with terms null opens terms with true.
        val onLoggedIn = ListResultAdapter(29) { result -> val data = result as FullUserData
            // The deep link is handed over before routing, even when forceNavigation is true.
            if (deepLinkPending) {
                val deepLink = entryPoint
                if (deepLink != null) {
                    deepLinkInteractor.setItem(deepLink)
                }
            }
            val leaveEvent = ParentEvent("[PERF] Overall: Login", "leave_action")
            analyticsTracker.track(leaveEvent, null)
            val isNewMember = data.isNewLoyaltyMember == true
            val termsApproved = data.termsAndConditionsApproved == true
            val force = forceNavigation
            val nav = navigator
            if (force) {
                nav.close()
            } else if (isNewMember && termsApproved) {
                val pending = deepLinkPending
                var screen = "Home"
                // A pending deep link keeps "Home"; only with deepLinkPending false does a Basket
                // entry point give "Basket", or a Lists one "Lists".
                if (!pending) {
                    val deepLink = entryPoint
                    if (deepLink is Basket) {
                        screen = "Basket"
                    } else if (deepLink is Lists) {
                        screen = "Lists"
                    }
                }
                currentScreen = screen
                nav.trackItemClick(screen, analyticsData = analyticsData)
            } else if (!isNewMember && termsApproved) {
                nav.openLoyaltyWelcome()
            } else {
                loading.value = false
                nav.openTermsAndConditions(isNewMember)
            }
        }
        val onError = this::handleError
        val errorConsumer = ConsumerFunctionAdapter(14, onError)
        val observer = loginFlow.subscribe(onLoggedIn, errorConsumer)
        disposables.add(observer)
    }
}
