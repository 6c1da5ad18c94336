/*
 * Runs the welcome screen's logic for WelcomeFragment. On creation it resets the transition flow
 * and then marks "welcome_screen" as shown, tracking a screen event only if both steps succeed.
 * validateEmail checks the login form, and its errors go through handleEmailCheckingError, which
 * routes each failure by type. Every subscription is kept in disposables so it ends with the view
 * model.
 */
package welcome3

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.address.error.AppException
import app.ui.base.BaseViewModel
import be.dralera.core.data.analytics.ObneTiaData
import be.dralera.core.errors.UnifiedErrorHandler
import app.forcepassword.DispatchRunnable
import ibiza.navigation.AuthNavigator
import javax.inject.Inject
import app.navigation16.LinkNavigation
import app.module.LogSink
import app.login.LoginFieldValidator
import app.login.LoginForm
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers
import onboarding.OnboardingUseCases

class WelcomeViewModel @Inject constructor(val holder: LoginForm, val validator: LoginFieldValidator, val navigator: AuthNavigator, val interactor: OnboardingUseCases, val unifiedErrorHandler: UnifiedErrorHandler, val analyticsTracker: AsyncAction<TrackingKeyProvider?>, logSink: LogSink) : BaseViewModel(logSink) {

  /**
   * Starts false, is set true in init, then overwritten from the fragment arguments in
   * onCreateView.
   */
  var isNewTask = false
  var nextLinkNavigation: LinkNavigation? = null
  var addToListData: ObneTiaData? = null

  init {
    isNewTask = true
    val observer = CallbackCompletableObserver(::handleError, DelayedTask(this, 0))
    // defer makes the reset call happen at subscribe time on the io thread, and andThen starts the
    // marking only after the reset completes; if either fails, handleError runs instead of
    // DelayedTask.
    Completable.defer { interactor.resetTransitionFlowUseCase.execute(null) }.andThen(interactor.markTransitionFlowScreenIsShownUseCase.execute("welcome_screen"))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
    disposables.add(observer)
  }

  fun validateEmail() {
    // The validator runs on the computation thread; success runs DispatchRunnable(this, 24) and
    // failure goes to handleEmailCheckingError.
    val observer = CallbackCompletableObserver({ handleEmailCheckingError(this, it) }, DispatchRunnable(this, 24))
    validator.observe(holder)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
    disposables.add(observer)
  }

  companion object {
    @JvmStatic
    fun handleEmailCheckingError(viewModel: WelcomeViewModel, throwable: Throwable) {
      // Loading is hidden first for every error type, before the routing below.
      viewModel.hideLoading()
      if (throwable is AppException.ClientValidationException) {
        val holder = viewModel.holder
        for (invalidField in throwable.invalidFields) {
          // postValue is usable from any thread, and each message lands in the live data keyed by
          // its own fieldType.
          holder.getLiveData<String?>(invalidField.fieldType).postValue(invalidField.errorMessage)
        }
      } else if (throwable is AppException.WelcomeEmailNotExistsException) {
        // An unknown email opens account creation with the login text, null becoming "" and
        // surrounding spaces trimmed, so " name " becomes "name".
        viewModel.navigator.openCreateAccount(viewModel.addToListData, viewModel.nextLinkNavigation, (viewModel.holder.login.value.value ?: "").trim().toString())
      } else {
        // Any other error goes to the shared unified handler.
        viewModel.unifiedErrorHandler.onHandle(throwable)
      }
    }
  }
}
