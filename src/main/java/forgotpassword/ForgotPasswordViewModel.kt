package forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.address.error.ApiException
import app.address.error.AuthorizationException
import app.address.error.AppException
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.my.R
import app.navigation16.ErrorDialogPresenter
import javax.inject.Inject
import app.module.LogSink
import app.navigation11.Navigator
import app.feature.sms.SmsVerificationPresenter

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Drives the forgot-password screen: validates the entered uid, requests the reset, and routes
 * failures to the uid field, a dialog or the shared error handler.
 */
class ForgotPasswordViewModel @Inject constructor(
    internal val forgotPasswordInteractor: ForgotPasswordValidation,
    log: LogSink,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    internal val forgotPasswordNavigation: Navigator,
    internal val smsVerificationNavigator: SmsVerificationPresenter,
    private val alertMessageNavigator: ErrorDialogPresenter
) : BaseViewModel(log) {

    val emailInput = MutableLiveData<String>()
    val uidError = MutableLiveData<String>()
    override val isLoading = MutableLiveData<Boolean>()
    /**
     * Whether mobile verification is on, so the form takes a phone number as well as an e-mail;
     * the binding switches its texts with it. It is apart from isLoading, which shows the progress
     * dialog while the request runs.
     */
    @JvmField val phoneLogin = MutableLiveData<Boolean>()
    /**
     * Starts as false so bindings have a value before any submit.
     */
    val isSubmitting = MutableLiveData<Boolean>(false)

    /** The send button is enabled while no request is running. */
    val buttonEnabled: LiveData<Boolean> = isSubmitting.map { !it }

    // Both the uid and the phone number errors are shown on the uid field
    internal val errorFieldsByKey = mapOf(
        "uid" to uidError,
        "phoneNumber" to uidError
    )

    /**
     * Subscribes once per view model, and the disposable goes into the shared set, so it ends when
     * the view model does.
     */
    init {
        forgotPasswordInteractor.checkSmsVerification
            .execute(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // postValue is used, so this update works from whichever thread delivers it.
                phoneLogin.postValue(it)
            }, ::handleError)
            .run {
                disposables.add(this)
            }
    }

    /**
     * Field errors are written only for keys in errorFieldsByKey; invalid fields of any other type
     * are ignored.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.ClientValidationException -> throwable.invalidFields.forEach { field ->
                errorFieldsByKey[field.fieldType]?.value = field.errorMessage
            }
            is AuthorizationException -> alertMessageNavigator.showInfoDialog(
                title = R.string.change_email_password_do_not_match,
                message = R.string.change_email_password_invalid,
                buttonText = R.string.application_error_dialog_positive_button_title,
                cancelable = true
            )
            is ApiException -> {
                // Only this reason code is shown inline; every other ApiException goes to the
                // shared handler.
                if (throwable.reasonCode == "invalidUidByPattern") {
                    // The message depends on whether phone login is enabled, because the field
                    // then accepts a phone number as well as an email.
                    errorFieldsByKey["uid"]?.value =
                        if (phoneLogin.value == true) {
                            forgotPasswordInteractor.stringRepository.getString(
                                R.string.forget_password_email_or_phone_invalid_state_error_message)
                        } else {
                            forgotPasswordInteractor.stringRepository.getString(
                                R.string.sign_in_email_invalid_error)
                        }
                } else {
                    unifiedErrorHandler.onHandle(throwable)
                }
            }
            else -> {
                unifiedErrorHandler.onHandle(throwable)
            }
        }
    }

    fun submitEmail(doOnComplete: () -> Unit) {
        // emailInput.value is null if nothing was typed, and it is passed to the rules as it is.
        // The rules are built on first use, which blocks on the settings, so that runs on io.
        Maybe.defer { forgotPasswordInteractor.validationRules.execute(emailInput.value) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                // A previous uid error is cleared only on completion, before the caller's callback
                // runs.
                errorFieldsByKey["uid"]?.value = null
                doOnComplete()
            }
            .subscribe(
                // An emitted invalid field is shown on the uid field.
                { result -> errorFieldsByKey["uid"]?.value = result.errorMessage },
                { throwable -> handleError(throwable) }
            )
            .run {
                disposables.add(this)
            }
    }
}
