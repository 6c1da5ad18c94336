package emailverification

import app.navigation16.ErrorDialogPresenter
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.user.model.retrofit.request.UpdateUserEmailRequest
import be.dralera.my.R
import app.address.error.AppException
import app.analytics.events2.ClickAddEmailVerificationButton
import app.emailverification.EmailVerificationViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.injection9.DependencyHolder
import app.data2.SingleLiveEvent
import app.module.LogSink
import app.navigation18.EmailVerificationNavigator
import app.platform.StringProvider
import javax.inject.Inject

class EmailViewModel @Inject constructor(
    private val interactor: EmailVerificationViewModel,
    internal val stringRepository: StringProvider,
    val navigator: EmailVerificationNavigator,
    private val alertMessageNavigator: ErrorDialogPresenter,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    log: LogSink,
    val contentLayoutProvision: DependencyHolder,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log) {

    /**
     * Whether the screen is shown as part of completing the profile
     */
    var completeProfile: Boolean = false

    /**
     * Confirmation of the email address
     */
    val confirmEmail = MutableLiveData<String>()

    /**
     * Email address
     */
    val email = MutableLiveData<String>()

    /**
     * Holds the state of add email button
     */
    val isEnabled = MutableLiveData(false)

    /**
     * Holds the error message for the email address
     */
    val errorMessage = MutableLiveData<String>()

    /**
     * Holds the secondary error message
     */
    val secondaryError = MutableLiveData<String>()

    /**
     * Notifies when there is a subject to show
     */
    val subject = SingleLiveEvent<String>()

    /**
     * checkEmailExistence fails with WelcomeEmailNotExistsException when the address is free, so
     * this case enables the button.
     */
    private fun handleEmailError(throwable: Throwable, isInComplete: Boolean) {
        when (throwable) {
            is AppException.WelcomeEmailNotExistsException -> {
                isEnabled.value = true
                if (isInComplete) {
                    // In the profile completion flow, a free address is saved straight away.
                    updateEmailData()
                }
            }
            is AppException.ClientValidationException -> {
                // get the first invalid field
                val invalidFirstField = throwable.invalidFields.firstOrNull()

                // With no invalid fields, neither the message nor the button changes.
                invalidFirstField?.let {

                    errorMessage.value = it.errorMessage

                    // update the button state
                    updateButtonState()
                }
            }
            else -> {
                // Any other failure disables the button until a new check runs.
                isEnabled.value = false
                // notify errors
                unifiedErrorHandler.onHandle(throwable)
            }
        }
    }

    // Ties a subscription to this view model, so it is disposed in onCleared.
    private fun Disposable.disposeByLifecycle() {
        disposables.add(this)
    }

    /**
     * Updates the email of the user when both email fields are filled in
     */
    private fun updateEmailData() {
        val currentEmail = email.value
        val currentConfirmEmail = confirmEmail.value

        // Both fields must be non-blank; otherwise nothing is sent.
        if (!currentEmail.isNullOrBlank() && !currentConfirmEmail.isNullOrBlank()) {

            val userMandatoryData = UpdateUserEmailRequest(currentEmail, currentConfirmEmail)

            interactor.updateUserEmailAndLogout(userMandatoryData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { analyticsTracker.execute(ClickAddEmailVerificationButton(), null) },
                    ::handleError
                )
                .disposeByLifecycle()
        }
    }

    /**
     * Checks whether the entered email is not already in use
     */
    private fun checkEmailUnique(isInCompleteProfile: Boolean) {
        val currentEmailAddress = email.value
        // A null email starts no check; a blank one is still sent.
        currentEmailAddress?.let {
            // check if the entered email is unique
            interactor.checkEmailExistence(currentEmailAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Success means the address is already in use, so the button stays
                        // disabled and the user is told.
                        isEnabled.value = false
                        alertMessageNavigator.showCustomDialog(
                            R.string.mykonos_alert_email_adding_email_not_unique_title,
                            R.string.mykonos_alert_email_adding_email_not_unique_body,
                            R.string.mykonos_alert_email_adding_email_not_unique_cancellation_btn,
                        )
                    },
                    { handleEmailError(it, isInCompleteProfile) }
                )
                .disposeByLifecycle()
        }
    }

    /**
     * Triggers the verification of the current email address
     */
    fun loadUserEmail() {
        val currentEmailAddress = email.value
        currentEmailAddress?.let {
            interactor.verifyEmailAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { subject.value = currentEmailAddress },
                    unifiedErrorHandler::onHandle
                )
                .disposeByLifecycle()
        }
    }

    /**
     * Updates the button enabled state based on the error messages
     */
    fun updateButtonState() {
        // The button is enabled only when both messages are null or blank, e.g. "" and null enable
        // it.
        val errorMessages = arrayOf(errorMessage.value, secondaryError.value).asList()
        val shouldEnable = errorMessages.all { it.isNullOrBlank() }
        isEnabled.value = shouldEnable
    }

    /**
     * Verifies the entered email address
     */
    fun validateEmail() {
        val rawEmail = email.value
        val state = interactor.uidValidationState.value.execute(rawEmail.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Completion clears the error and moves on to the uniqueness check; an emitted value
        // carries the field's error message.
        state.doOnComplete {
            // An empty string counts as no error in updateButtonState.
            errorMessage.value = ""
            updateButtonState()
            checkEmailUnique(false)
        }.subscribe(
            {
                errorMessage.value = it.errorMessage
                updateButtonState()
            },
            { handleEmailError(it, false) }
        ).disposeByLifecycle()
    }
}
