/*
 * Holds the change-password form as LiveData and validates it through ChangePasswordValidator.
 * Each field can be checked on demand, and the new password is also checked live on every change
 * once rules are loaded. Results go to per-field error LiveData, looked up by field name in
 * fieldErrors. handleError sends a failure to those field errors, to an authorization dialog, or
 * to the unified handler. Every subscription is added to the inherited disposables.
 */
package changepassword

import app.navigation16.ErrorDialogPresenter
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.reference.PasswordRule
import be.dralera.my.R
import app.address.error.AppException.InvalidFieldsException
import app.address.error.AuthorizationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.module.LogSink
import app.navigation8.BackNavigator

class ChangePasswordViewModel @Inject constructor(
        val changePasswordInteractor: ChangePasswordValidator,
        log: LogSink,
        private val unifiedErrorHandler: UnifiedErrorHandler,
        private val alertMessageNavigator: ErrorDialogPresenter,
        internal val changePasswordNavigator: BackNavigator)
    : BaseViewModel(log) {
    val currentPassword = MutableLiveData<String>()
    val newPassword = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val passwordRules = MutableLiveData<List<PasswordRule>>()
    val passwordStrength = MutableLiveData<Int>()
    val currentPasswordError = MutableLiveData<String>()
    val passwordError = MutableLiveData<String>()
    val confirmPasswordError = MutableLiveData<String>()
    /**
     * The keys are the names validateField receives and the fieldType values of invalid fields.
     * Lookups use ?., so an unknown name changes nothing.
     */
    val fieldErrors = mapOf("currentPassword" to currentPasswordError,
            "password" to passwordError,
            "confirmPassword" to confirmPasswordError)

    var isSubmitting = false

    private var realTimeCheck: Disposable? = null

    init {
        // Each change to the new password cancels the previous live check and starts a fresh one,
        // and its disposable is kept until the next change or until the view model is cleared.
        newPassword.observeForever {
            realTimeCheck?.dispose()
            // Until rules are set, and while the list is null or empty, typing starts no live
            // check.
            if (!passwordRules.value.isNullOrEmpty()) {
                // A null new password is checked as empty text. A successful result goes to
                // FirstFailedRuleFinder, which stores the returned rule list.
                val disposable = changePasswordInteractor.realTimePasswordValidator.execute(newPassword.value.orEmpty())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FirstFailedRuleFinder(this)) {
                            handleError(it)
                        }
                realTimeCheck = disposable
                disposables.add(disposable)
            }

        }
    }

    /**
     * The loaded rules switch on the live check of the new password.
     */
    fun setValidationRules(rules: List<PasswordRule>) {
        // Setting rules starts no check by itself; the next change to newPassword does.
        passwordRules.value = rules
    }

    /**
     * Leaving the new password field validates it; gaining focus does nothing.
     */
    fun onNewPasswordFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            validateField("password")
        }
    }

    /**
     * The name picks the validator: "currentPassword" and "confirmPassword" have their own, and
     * any other name, "password" included, checks the new password alone. An emitted result writes
     * its errorMessage into that field's error, and completion writes null.
     */
    fun validateField(field: String) {
        (if (field == "currentPassword") {
            changePasswordInteractor.currentPasswordField.execute(currentPassword.value.orEmpty())
        } else if (field == "confirmPassword") {
            changePasswordInteractor.validatePassword(newPassword.value.orEmpty(), confirmPassword.value.orEmpty())
        } else {
            changePasswordInteractor.passwordValidator.execute(newPassword.value.orEmpty())
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnComplete { fieldErrors[field]?.value = null }
                .subscribe({ fieldErrors[field]?.value = it.errorMessage }, { handleError(it) }).apply {
                    disposables.add(this)
                }
    }


    /**
     * Invalid fields are matched to their error LiveData by fieldType. An AuthorizationException
     * opens a cancelable dialog built from fixed string resources. Any other error goes to the
     * unified handler.
     */
    override fun handleError(throwable: Throwable) {
        when (throwable) {
            is InvalidFieldsException -> {
                for (field in throwable.invalidFields){
                    // A fieldType with no entry in fieldErrors is dropped without notice.
                    fieldErrors[field.fieldType]?.value = field.errorMessage
                }
            }
             is AuthorizationException -> {
            alertMessageNavigator.showCustomDialog(R.string.change_email_password_do_not_match,
                    R.string.change_email_password_invalid,
                    R.string.application_error_dialog_positive_button_title,
                    cancelable = true)
        }
        else -> {
            unifiedErrorHandler.onHandle(throwable)
        }


    }
}
}
