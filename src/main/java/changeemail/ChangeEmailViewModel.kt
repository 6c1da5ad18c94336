/*
 * View model for the change-email form, holding input and error LiveData for three fields.
 * validateField runs the matching validator off the main thread and writes the result into that
 * field's error LiveData. handleError turns domain and API failures into inline field errors or
 * dialogs. Anything it does not recognise goes to the unified error handler.
 */
package changeemail

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.my.R
import app.address.error.ApiException
import app.address.error.AppException
import validation.fields.InvalidField
import javax.inject.Inject
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangeEmailViewModel @Inject constructor(
    val changeEmailInteractor: ChangeEmailInteractor,
    private val errorNotifier: FieldErrorNotifier,
    log: LogSink,
    private val unifiedErrorHandler: UnifiedErrorHandler,
    private val alertMessageNavigator: ErrorDialogPresenter
) : BaseViewModel(log) {

    val uidInput = MutableLiveData<String?>()
    val confirmEmailInput = MutableLiveData<String?>()
    val passwordInput = MutableLiveData<String?>()

    val uidError = MutableLiveData<String?>()
    val confirmEmailError = MutableLiveData<String?>()
    val passwordError = MutableLiveData<String?>()

    /**
     * Keys match the field names given to the validators and the fieldType of an InvalidField.
     * This map is the only link between a reported error and its LiveData.
     */
    val fieldErrors = mapOf(
        "uid" to uidError,
        "confirmEmail" to confirmEmailError,
        "password" to passwordError
    )

    /**
     * Any field name other than "uid" or "confirmEmail" validates the password. A name missing
     * from fieldErrors sets nothing.
     */
    fun validateField(field: String) {
        val value =
            when (field) {
                "uid" -> {
                    changeEmailInteractor.emailValidator.execute(
                        uidInput.value
                    )
                }
                "confirmEmail" -> {
                    changeEmailInteractor.changeEmail(
                        uidInput.value,
                        confirmEmailInput.value
                    )
                }
                else -> {
                    changeEmailInteractor.passwordValidator.execute(
                        passwordInput.value
                    )
                }
            }

        // Work runs on the io scheduler and results arrive on the main thread. An empty completion
        // means the field is valid, so its error is cleared.
        val source = value.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).doOnComplete { fieldErrors[field]?.value = null }
        val observer = source.subscribe(
            { fieldErrors[field]?.value = it.errorMessage },
            ::handleError
        )
        // Kept in the base class's disposables, so the subscription ends with the view model.
        disposables.add(observer)
    }

    fun showErrorDialog(title: Int, message: Int) {
        alertMessageNavigator.showCustomDialog(
            message,
            title,
            R.string.application_error_dialog_positive_button_title,
            cancelable = true
        )
    }

    /**
     * Handles failures from field validation and from the save flow, after ErrorTransformer has
     * reshaped them.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is AppException.ChangeEmailException -> {
                // This reason string is the one ErrorTransformer sets. That exception already
                // carries localized title and message strings.
                if (throwable.reason == "retalixUpdateEmailException") {
                    alertMessageNavigator.showInfoDialog(
                        title = throwable.title,
                        message = throwable.message,
                        positiveButtonRes = R.string.change_email_retalix_update_email_exception_positive_button
                    )
                } else {
                    unifiedErrorHandler.onHandle(throwable)
                }
            }
            is AppException.ClientValidationException -> {
                // Fields are handled in list order, so several dialogs can be requested for one
                // exception.
                throwable.invalidFields.forEach {
                    when (it.reason) {
                        // Example: InvalidField("uid", msg, 1) sets uidError to msg. A fieldType
                        // with no map entry falls back to the errorNotifier.
                        1 -> {
                            fieldErrors[it.fieldType]?.let { data -> data.value = it.errorMessage }
                                ?: errorNotifier.onFieldError(it)
                        }
                        // Reason 0 shows the password dialog, whichever field it concerns.
                        0 -> {
                            showErrorDialog(
                                R.string.change_email_password_invalid,
                                R.string.change_email_password_do_not_match
                            )
                        }
                        2 -> {
                            showErrorDialog(
                                R.string.change_email_already_exists,
                                R.string.change_email_already_in_use
                            )
                        }
                        else -> {
                            showErrorDialog(
                                R.string.change_email_update_error_message,
                                R.string.change_email_update_profile_required
                            )
                            // This return leaves handleError entirely, so the remaining fields are
                            // not processed.
                            return
                        }
                    }
                }
            }
            is ApiException -> {
                if (throwable.reasonCode == "userPwMismatch") {
                    showErrorDialog(
                        R.string.change_email_password_invalid,
                        R.string.change_email_password_do_not_match
                    )
                } else {
                    unifiedErrorHandler.onHandle(throwable)
                }
            }
            else -> {
                unifiedErrorHandler.onHandle(throwable)
            }
        }
    }
}
