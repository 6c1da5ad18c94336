/*
 * Holds the state of the forgot-password form and turns validation results and errors into
 * LiveData values that the screen shows. validateField runs the validator on the io scheduler and
 * writes the field's error on the main thread. handleError sends each failure to a field's error,
 * to generalError or to the shared error handler. onPasswordRequested hands a confirmation text
 * back to the caller and closes the screen. Every subscription is added to the base class's
 * disposables.
 */
package forgotpassword.ui

import androidx.lifecycle.MutableLiveData
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.AuthorizationException
import app.charity.navigation.ResultSender
import app.forgotpassword.ForgotPasswordFieldValidator
import app.forgotpassword.ForgotPasswordForm
import app.module.LogSink
import app.platform.StringProvider
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.feature.ibiza.forgotpassword.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import password.reset.ForgotPasswordByMailParams

internal class ForgotPasswordViewModel @Inject constructor(
    val holder: ForgotPasswordForm,
    val interactor: ForgotPasswordByMailParams,
    val validator: ForgotPasswordFieldValidator,
    val navigation: ResultSender,
    val unifiedErrorHandler: UnifiedErrorHandler,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    val stringRepository: StringProvider,
    logger: LogSink
) : BaseViewModel(logger) {

    /**
     * Observed by the fragment, which shows each non-null value as a message.
     */
    val generalError = MutableLiveData<String>()
    override val isLoading = MutableLiveData<Boolean>()

    /**
     * Checks one field when it loses focus: an invalid value shows its error under the field, a
     * valid one clears it.
     */
    fun validateField(fieldName: String) {
        // Three callbacks: an emitted InvalidField sets that field's error message, an error goes
        // to handleError, and completing without an item counts as valid. For fieldName "uid", an
        // invalid value puts its message on errorFor("uid"); an empty completion sets it back to
        // null.
        validator.fetch(holder, fieldName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { invalidField -> holder.errorFor(fieldName).value = invalidField.errorMessage },
                { handleError(it) },
                { holder.errorFor(fieldName).value = null }
            )
            .also { disposables.add(it) }
    }

    /**
     * The request went through: the calling screen gets the confirmation text and this one closes.
     */
    fun onPasswordRequested() {
        // The result is sent before dismiss, so the text is passed on before this screen closes.
        navigation.sendResultMessage(stringRepository.getString(R.string.forget_password_aware_text))
        navigation.dismiss()
    }

    override fun handleError(throwable: Throwable) {
        // Field errors use postValue, which may be called from any thread; generalError uses
        // value, which must be set on the main thread.
        when (throwable) {
            is AuthorizationException ->
                generalError.value = stringRepository.getString(R.string.error_authorization_401)
            is AppException.ClientValidationException ->
                throwable.invalidFields.let { invalidFields ->
                    invalidFields.forEach { invalidField ->
                        holder.getLiveData<String>(invalidField.fieldType).postValue(invalidField.errorMessage)
                    }
                }
            is ApiException -> {
                // This reason code puts the invalid-email text on the "uid" field instead of going
                // to the shared handler; every other ApiException goes to unifiedErrorHandler.
                if (throwable.reasonCode == "invalidUidByPattern") {
                    holder
                        .getLiveData<String>("uid")
                        .postValue(interactor.stringRepository.getString(R.string.forget_password_invalid_email))
                } else {
                    unifiedErrorHandler.onHandle(throwable)
                }
            } else -> unifiedErrorHandler.onHandle(throwable)
        }
    }
}
