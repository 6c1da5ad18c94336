/*
 * Holds the reset form's state in LiveData and runs its checks through the interactor. initialize
 * loads the password rules, stores them, then requests a reset token with the stored verification
 * token; failures of that load set errorAction and errorItem. Once rules are present, every change
 * to the password input starts a real-time rule check. Errors are routed by kind: two token reason
 * codes open a dialog that closes the flow, client validation failures are written into the
 * matching field's error, and the rest go to errorHandler. Every subscription joins disposables.
 */
package app.resetpassword.ui

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.ApiException
import app.address.error.AppException as AppErrors
import errorcontainer.ErrorContainerNavigation
import errorcontainer.ErrorContainerOwner
import errorcontainer.TileErrorViewModel
import app.module.LogSink
import app.navigation11.Navigator
import app.navigation11.UnitAction
import app.recipes.toggle.MealRecipesToggleUseCases
import app.sms.verification2.VerificationResult
import app.ui.base.BaseViewModel
import app.usecase.execute
import validation.fields.InvalidField
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.model.reference.PasswordRule
import be.dralera.my.R
import javax.inject.Inject
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class ResetPasswordViewModel @Inject constructor(
  val interactor: ResetPasswordInteractor,
  override var errorHandler: UnifiedErrorHandler,
  val screenErrorHandler: UnifiedErrorHandler,
  val forgetPasswordNavigation: Navigator,
  log: LogSink,
  errorContainerNavigation: ErrorContainerNavigation,
  checkShoppingListsTileAvailabilityUseCase: MealRecipesToggleUseCases,
  analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(log),
  ErrorContainerOwner {

  /**
   * refresh and showShoppingLists delegate to this view model, and it is given this view model's
   * disposables in init.
   */
  val errorContainerViewModel = TileErrorViewModel(
    errorContainerNavigation = errorContainerNavigation,
    checkShoppingListsTileAvailabilityUseCase = checkShoppingListsTileAvailabilityUseCase,
    analyticsTracker = analyticsTracker,
    isShoppingListsVisible = true
  )

  val passwordInput = MutableLiveData<String>()
  val passwordError = MutableLiveData<String>()
  val confirmPasswordInput = MutableLiveData<String>()
  val confirmPasswordError = MutableLiveData<String>()
  /**
   * Stays empty until initialize succeeds; while it is null or empty, typing starts no real-time
   * check.
   */
  val validationRules = MutableLiveData<List<PasswordRule>>()
  val errorItem = MutableLiveData<ErrorItem>()
  val errorAction = MutableLiveData<() -> Unit>()
  val loadingState = MutableLiveData<Boolean>()

  // Error output of each validated field, keyed by field name
  val fieldErrors: Map<String, MutableLiveData<String>> = mapOf(
    "password" to passwordError,
    "confirmPassword" to confirmPasswordError
  )

  /**
   * Must be set before the rules finish loading, since submitPasswordReset reads it then.
   */
  lateinit var verificationResult: VerificationResult
  /**
   * Null until the token request succeeds.
   */
  var resetToken: String? = null

  init {
    // Runs for every password change; for example, typing "ab" before the rules have loaded starts
    // nothing.
    passwordInput.observeForever {
      val rules = validationRules.value
      if (rules.isNullOrEmpty().not()) {
        // Each check joins disposables, so it is disposed together with the view model's other
        // work.
        disposables.add(
          interactor.realTimePasswordValidator
            .execute(passwordInput.value.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PasswordRulesObserver(this)::invoke) { errorHandler.onHandle(it) }
        )
      }
    }

    errorContainerViewModel.setDisposablesProvider { disposables }
  }

  internal fun handleSavePasswordErrors(e: Throwable) {
    // For example, an ApiException with reason "tokenInvalidatedError" opens the dialog, while a
    // ClientValidationException naming "confirmPassword" sets confirmPasswordError; field types
    // missing from fieldErrors are skipped.
    if (e is ApiException &&
      (e.reasonCode == "invalidMobileNumberVerificationToken" ||
        e.reasonCode == "tokenInvalidatedError")
    ) {
      showInvalidTokenAlert()
    } else if (e is AppErrors.ClientValidationException) {
      e.invalidFields.forEach { invalidField ->
        fieldErrors[invalidField.fieldType]?.value = invalidField.errorMessage
      }
    } else {
      errorHandler.onHandle(e)
    }
  }

  internal fun submitPasswordReset() {
    val verificationToken = verificationResult.verificationToken
    disposables.add(
      interactor.getResetPasswordToken.execute(verificationToken)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe(SuccessCallback(this)::invoke)
        .doOnEvent(ErrorCallback(this)::invoke)
        .doOnSuccess(LoadingClearer(this)::invoke)
        // The token is kept for the password submission that follows.
        .subscribe({ token -> resetToken = token }, ResetPasswordErrorHandler(this)::invoke)
    )
  }

  fun validateField(field: String) {
    // Only "password" and "confirmPassword" are accepted; any other name throws before anything is
    // subscribed.
    val confirm = when (field) {
      "password" -> interactor.passwordValidator.execute(passwordInput.value.orEmpty())
      "confirmPassword" -> {
        interactor.validateConfirmation(passwordInput.value, confirmPasswordInput.value)
      }
      else -> throw IllegalArgumentException("Unknown field")
    }

    // An empty completion clears the field's error to null, an emitted invalid field shows its
    // message, and a failure goes through handleSavePasswordErrors. Work starts on the io
    // scheduler and results arrive on the main thread.
    disposables.add(
      confirm
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .doOnComplete { fieldErrors[field]?.value = null }
        .subscribe(
          { invalidField: InvalidField -> fieldErrors[field]?.value = invalidField.errorMessage },
          ::handleSavePasswordErrors
        )
    )
  }

  override fun refresh() {
    errorContainerViewModel.refresh()
  }

  override fun showShoppingLists(): LiveData<Boolean> {
    return errorContainerViewModel.showShoppingLists()
  }

  fun initialize() {
    disposables.add(
      (interactor.loadPasswordValidationRulesUseCase.execute() as Single<List<PasswordRule>>)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { showLoading() }
        .doOnEvent { _, _ -> hideLoading() }
        .doOnSuccess { loadingState.value = false }
        .subscribe(
          { list ->
            validationRules.value = list
            // The token request starts only after the rules have arrived.
            submitPasswordReset()
          },
          { t ->
            loadingState.value = true
            // The refresh action is stored so the error screen can retry, and the error is handed
            // to screenErrorHandler with a forwarder built on errorItem.
            errorAction.value = RefreshAction(this)
            screenErrorHandler.onHandle(t, ErrorItemForwarder(errorItem))
          }
        )
    )
  }

  internal fun showInvalidTokenAlert() {
    // Shows title, message and an OK button whose action closes the navigator.
    forgetPasswordNavigation
      .showDialog(
        R.string.reset_password_finish_with_invalid_token_alert_title,
        R.string.reset_password_finish_with_invalid_token_alert_message,
        R.string.reset_password_alert_ok_button,
        forgetPasswordNavigation::close,
        null,
        UnitAction
      )
  }
}
