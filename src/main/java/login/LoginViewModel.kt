/*
 * Backs the sign-in screen: it validates form fields, runs the login chain and turns each outcome
 * into field errors, dialogs or navigation. Most chains here subscribe on the io scheduler and
 * deliver on the main thread. All of them are kept in the base class's disposables through
 * silentDispose. Failures from every chain meet in handleError, which dispatches on the exception
 * type.
 */
package login

import androidx.lifecycle.MutableLiveData
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.my.R
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events2.LoyaltyTrackedEvent
import app.checkout2.SupportPhoneNumberUseCase
import app.injection5.OffersViewModelContract
import app.listing2.ObneTiaListener
import app.list2.ListView
import app.module.LogSink
import app.navigation11.Navigator
import app.navigation16.ErrorDialogPresenter
import app.provider3.SearchHistoryProvider
import app.ui.base.BaseViewModel
import app.address.error.AppException
import app.address.error.AuthorizationException
import auth.PasswordExpiredException
import tracking.UniqueIdEvent
import app.usecase.executeUseCase
import app.cart.data.SwitchedRunnable
import auth2.Login
import io.reactivex.disposables.Disposable
import login.form.LoginForm
import login.form.LoginFormValidation
import authorization.UniqueIdProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * holder is public because LoginCompleteCallback calls holder.onLoginStarted through the view
 * model.
 */
class LoginViewModel @Inject constructor(
    val holder: LoginForm,
    private val loginInteractor: LoginDependencies,
    private val validator: LoginFormValidation,
    log: LogSink,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    @JvmField internal val loginNavigation: ObneTiaListener,
    private val alertMessageNavigation: ErrorDialogPresenter,
    private val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
    @JvmField internal val forgotPasswordNavigation: Navigator,
    private val policyExpirationHandler: SearchHistoryProvider,
    private val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    internal val listNavigation: ListView,
    internal val uniqueIdProvider: UniqueIdProvider,
    internal val deepLinkInteractor: OffersViewModelContract
) : BaseViewModel(log) {

    val primaryMessage = MutableLiveData<String?>()
    val secondaryMessage = MutableLiveData<String?>()
    val tertiaryMessage = MutableLiveData<String?>()

    var statusCode: Int? = null
    var verificationType: String? = null
    var loginInProgress: Boolean = false

    var analyticsData: ObneTiaData? = null

    // Keeps the subscription with the view model, so it is disposed when the screen goes away.
    private inline fun silentDispose(subscribe: () -> Disposable) {
        disposables.add(subscribe())
    }

    /**
     * Checks only the field named by pageName. If validator.fetch emits an invalid field, its
     * message becomes that field's error; errors go to handleError.
     */
    fun login(pageName: String) {
        silentDispose {
            validator.fetch(
                holder,
                pageName
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { invalidField -> holder.fieldError(pageName).value = invalidField.errorMessage },
                    ::handleError,
                    {
                        // Completing without an emission means the field passed, so any earlier
                        // message for it is cleared.
                        holder
                            .fieldError(pageName)
                            .value = null
                    }
                )
        }
    }

    /**
     * The sign-in button. The whole form is validated, then LoyaltyLoginUseCase takes the token
     * with the password grant, restores the basket and reads the user; the loyalty card is stored
     * next, and a Retalix failure there does not stop the login. Errors go to handleError; on
     * success the screen moves on as SwitchedRunnable kind 4 decides.
     */
    fun login() {
        // A missing value becomes "", so the request and the validation never see null.
        val credentials = Login(holder.login.value.value.orEmpty(), holder.password.value.value.orEmpty(), false)
        // On subscription the form holder is notified and loading is shown. doFinally hides
        // loading after success, error or disposal.
        silentDispose {
            // andThen subscribes the login use case only after validateAll completes, so it never
            // runs on invalid input. A ClientValidationException from validation ends in
            // handleError's field loop.
            validator.validateAll(holder)
                .andThen(loginInteractor.loginUseCase.execute(credentials))
                .flatMapCompletable {
                    // Loyalty is fetched only after the login emits. Errors from the fetch or the
                    // save pass through RetalixErrorMapper, so any error other than a
                    // RetalixException still fails the login.
                    loginInteractor.getLoyaltyUseCase.execute(null)
                        .flatMapCompletable(SaveLoyaltyMapper(loginInteractor))
                        .onErrorResumeNext(RetalixErrorMapper(loginInteractor))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(LoginCompleteCallback(this))
                .doOnSubscribe(LoginSuccessCallback(this))
                .doFinally { hideLoading() }
                .subscribe(SwitchedRunnable(4, null, this, {}), ViewModelErrorRef(this))
        }
    }

    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AuthorizationException -> {

                // Here invalid_grant means a disabled account. The dialog's callback shows the
                // support phone number from getSupportPhoneNumberUseCase.
                if (throwable.reason == "invalid_grant") {

                    alertMessageNavigation.showAlertDialog(
                        R.string.login_user_is_disabled_error_title,
                        R.string.login_user_is_disabled_error_message,
                        R.string.login_user_is_disabled_error_positive_button,
                        R.string.login_user_is_disabled_error_negative_button,
                    ) {
                        loginNavigation.showMessage(executeUseCase(getSupportPhoneNumberUseCase) as String)
                    }
                } else {
                    // Other authorization errors pass their message to openUrl, with null turned
                    // into an empty string.
                    loginNavigation.openUrl(throwable.message.orEmpty())
                }
            }

            is AppException.ClientValidationException -> {
                for (field in throwable.invalidFields) {
                    // postValue is used rather than setValue, so this branch also works when
                    // handleError is called off the main thread.
                    holder.fieldError(field.fieldType).postValue(field.errorMessage)
                }
            }
            is PasswordExpiredException -> {
                silentDispose {
                    policyExpirationHandler.getSearchHistory().subscribe()
                }
            }
            else -> unifiedErrorHandler.onHandle(throwable)
        }
    }

    /**
     * Picks the next step from status and type. (3, any type) and (2, anything but "Email
     * verification") call onRefreshStarted. (2, "Email verification") loads the user first. Any
     * other status, null included, calls dismiss.
     */
    fun navigateAfterVerification(verificationStatus: Int?, verificationType: String?) {
        loginNavigation.run {
            when {
                verificationStatus == 3 -> {
                    onRefreshStarted()
                }
                // when checks its cases in order, so this case must stay above the plain status-2
                // case or it would never match.
                verificationStatus == 2 && verificationType == "Email verification" -> {

                    silentDispose {
                        // Loads full user info with argument 0. An error becomes an empty
                        // OptionalValue, so UserIdExtractor yields "" and navigation still goes
                        // ahead instead of reaching handleError.
                        loginInteractor.userInfoRepository.getFullUserInfo(0)
                            .map(UserDetailsFactory)
                            .onErrorResumeNext(EmptyUserDetailsProvider)
                            .map(UserIdExtractor)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe {
                                // Loading shows only while this lookup runs; doFinally hides it
                                // whatever the outcome.
                                showLoading()
                            }
                            .doFinally {
                                hideLoading()
                            }
                            .subscribe(this::openHomeWithEmailVerificationInChain, ::handleError)
                    }
                }
                verificationStatus == 2 -> {
                    onRefreshStarted()
                }
                else -> dismiss()
            }
        }
    }


    /**
     * Reads the unique id off the main thread, then sends UniqueIdEvent with it and
     * LoyaltyTrackedEvent(17). If reading the id fails, neither event is sent and handleError
     * runs.
     */
    fun refreshUserDetails() {
        silentDispose {
            Single.fromCallable { uniqueIdProvider.getUniqueId() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        analyticsTracker.execute(UniqueIdEvent(it), null)
                        analyticsTracker.execute(LoyaltyTrackedEvent(17), null)

                    },
                    ::handleError
                )
        }
    }
}
