/*
 * Runs a login screen. It holds the e-mail and password inputs with one error LiveData per field,
 * validates single fields on request, and chains validation, a credential check, login and cart
 * loading. Work subscribes on io, results arrive on the main thread, and each subscription joins
 * disposables. Failures from both paths reach handleError, which branches on the exception type. A
 * successful login hands the Int from loadCartState to the navigator as a checkout journey.
 */
package app.dropin

import androidx.lifecycle.MutableLiveData
import app.address.error.AppException
import app.checkout3.CheckoutCompanyDetailsViewModel
import app.checkout3.CredentialsCheck
import login.LoginErrorMapper
import app.di.providers.TaskRunnable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import validation.fields.InvalidField
import app.module.LogSink
import app.provider3.SearchHistoryProvider
import app.ui.base.BaseViewModel
import auth.PasswordExpiredException
import auth2.Login
import be.dralera.core.errors.UnifiedErrorHandler
import form.validation.validateAll
import javax.inject.Inject
import navigation.screens.MainNavigator

class LoginViewModel @Inject constructor(
    val cartInteractor: CheckoutCompanyDetailsViewModel,
    val checkoutNavigator: MainNavigator,
    val policyExpirationHandler: SearchHistoryProvider,
    log: LogSink,
    val unifiedErrorHandler: UnifiedErrorHandler,
) : BaseViewModel(log) {

    val uidInput = MutableLiveData<String>()
    val passwordInput = MutableLiveData<String>()
    val uidError = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()
    /**
     * Keys are "uid" and "password". validateField writes into the entry with the same key, and
     * clearErrors walks every value.
     */
    val fieldErrors = mapOf(
        "uid" to uidError,
        "password" to passwordError
    )

    /**
     * Any fieldType other than "uid" runs the password rules but writes under its own key. For
     * example, "email" validates the password, and fieldErrors["email"] is null, so no error is
     * shown.
     */
    fun validateField(fieldType: String) {
        // The e-mail rules receive uidInput.value as it is, which may be null. A null password is
        // turned into an empty string first.
        val field = if(fieldType == "uid") {
            cartInteractor.emailValidationRules.value.execute(
                uidInput.value)
        } else {
            cartInteractor.passwordValidator.execute(
                passwordInput.value.orEmpty())
        }
        // Because observeOn comes before subscribeOn here, validation runs on io while the
        // subscriber's direct value assignment runs on the main thread.
        val field2 = field.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .doOnComplete(
                TaskRunnable(
                    9,
                    this,
                    fieldType)
            )
        // An emitted InvalidField carries the error text for the validated field
        // Registered in disposables so this subscription ends together with the view model's other
        // subscriptions.
        val observer = field2.subscribe(
            { invalidField -> fieldErrors[fieldType]?.value = invalidField.errorMessage },
            HandleErrorReference(this))
        disposables.add(observer)
    }

    public override fun handleError(throwable: Throwable) {
        when {
            // Only reasons 0, 1 and 2 are acted on, and other reasons are skipped. Each matching
            // field is re-validated and opens its own dialog, so two matching fields give two
            // login dialogs.
            throwable is AppException.ClientValidationException -> {
                throwable.invalidFields.forEach {
                    when (it.reason) {
                        0, 1, 2 -> {
                            validateField(it.fieldType)
                            // The message is the current uid input, or an empty string when none
                            // has been entered. Submitting the dialog feeds back into login.
                            checkoutNavigator.showLoginDialog(
                                message = uidInput.value
                                    ?: "",
                                onLogin = LoginCredentialsAction(this),
                                onSignUp = NoOpCallback.INSTANCE
                            )
                        }
                    }
                }
            }

            throwable is AppException.EmailHarvestingException -> {
                if (throwable.reason == "invalidUserData") {
                    clearErrors()
                    passwordError.postValue(null)
                    // The dialog is prefilled with the current uid and an empty password.
                    // Submitting it starts login again with the values the user enters.
                    checkoutNavigator.showConfirmDialog(
                        title = throwable.message,
                        initialEmail =
                        uidInput.value ?: "",
                        initialPassword = "",
                        onLogin = { inputEmail, inputPassword -> login(inputEmail, inputPassword) },
                        onSignUp = NoOpAction.INSTANCE
                    )
                } else {
                    unifiedErrorHandler.onHandle(throwable)
                }
            }

            throwable is PasswordExpiredException -> {
                // The search history result is ignored, and only a failure is reported to the
                // unified handler.
                disposables.add(
                    policyExpirationHandler
                        .getSearchHistory()
                        .subscribe({ }, { unifiedErrorHandler.onHandle(it) })
                )
            }

            else -> unifiedErrorHandler.onHandle(throwable)
        }
    }

    fun clearErrors() {
        // postValue can be called from any thread, but the nulls reach observers later on the main
        // thread, not at once.
        fieldErrors.values.forEach { it.postValue(null) }
    }

    fun login(email: String, password: String) {
        // The two field validations for the given values are combined by validateAll, together
        // with a lambda that fetches the user cart cast to Any.
        val validation = listOf(
            cartInteractor.emailValidationRules.value.execute(email),
            cartInteractor.passwordValidator.execute(password)
        ).validateAll(
            { cartInteractor.userCartHelper.getUserCart().cast(Any::class.java) })
        // Each step starts only after the previous one completes: CredentialsCheck on the
        // validation result, then the login call with its flag false, then loadCartState(false),
        // whose Int becomes the journey type.
        val loginFlow = validation.flatMapCompletable(CredentialsCheck(cartInteractor, email, password)).andThen(
            cartInteractor.login.execute(
                Login(email, password, false))
        ).andThen(
            cartInteractor.loadCartState(false)
        )
        // LoginErrorMapper sees any error from the whole chain before it reaches the subscriber.
        val scheduled = loginFlow.onErrorResumeNext(LoginErrorMapper(cartInteractor.loginUseCase)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Loading shows and old errors clear at subscription. doOnEvent ignores both arguments, so
        // the loader hides on success and on failure alike.
        val events = scheduled.doOnSubscribe {
            showLoading()
            clearErrors()
        }.doOnEvent(ErrorCallbackConsumer { _, _ -> hideLoading() })
        val observer = events.subscribe(
            CheckoutJourneyStarter(checkoutNavigator),
            HandleErrorFunction(this)
        )
        disposables.add(observer)
    }

    /**
     * Starts the checkout journey whose type the login chain emitted, always with the second
     * argument false.
     */
    private class CheckoutJourneyStarter(
        private val navigator: MainNavigator,
    ) : (Int) -> Unit {
        override fun invoke(journeyType: Int) =
            navigator.startCheckoutJourney(journeyType, false)
    }

    /**
     * Used by validateField, while the identical HandleErrorFunction serves login. Both forward to
     * handleError.
     */
    private class HandleErrorReference(private val viewModel: LoginViewModel) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) = viewModel.handleError(e)
    }

    private class HandleErrorFunction(private val viewModel: LoginViewModel) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) = viewModel.handleError(e)
    }

    /**
     * Serves as the sign-up callback of the confirm dialog, so that button does nothing.
     */
    private class NoOpAction : () -> Unit {
        companion object {
            val INSTANCE = NoOpAction()
        }
        override fun invoke() = Unit
    }
}
