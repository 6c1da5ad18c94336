/*
 * Base for checkout view models that routes errors by type. A missing cart shows a non-cancelable
 * dialog whose positive action sends the checkout navigator to step -1. A redirection error
 * targeting screen 1 calls the subclass's navigateToNextStep. Any other error goes to a fallback.
 * The single-argument handleError passes the unified error handler as that fallback, and
 * subclasses can call the two-argument form to supply their own.
 */
package app.checkout

import androidx.lifecycle.MutableLiveData
import app.navigation16.ErrorDialogPresenter
import a9.ErrorListener
import app.module.LogSink
import app.ui.base.BaseViewModel
import be.dralera.core.errors.UnifiedErrorHandler
import app.address.error.AppException
import be.dralera.core.model.dto.checkout.RedirectionInfo
import be.dralera.feature.checkout.R
import navigation.screens.MainNavigator

abstract class CheckoutBaseViewModel(
    logger: LogSink,
    internal val unifiedErrorHandler: UnifiedErrorHandler,
    internal val specificErrorHandler: ErrorListener,
    internal val checkoutNavigator: MainNavigator,
    internal val alertMessageNavigator: ErrorDialogPresenter,
) : BaseViewModel(logger) {

    val redirectLiveData = MutableLiveData<RedirectionInfo.Redirect>()

    override fun handleError(throwable: Throwable) {
        handleError(throwable) { unifiedErrorHandler.onHandle(it) }
    }

    /**
     * Open so subclasses can intercept more exception types before delegating here.
     */
    open fun handleError(throwable: Throwable, fallback: (Throwable) -> Unit) {
        when (throwable) {
            is AppException.CartNotFoundException -> {
                alertMessageNavigator.showCustomDialog(
                    R.string.application_cart_not_found_error_dialog_title,
                    R.string.application_cart_not_found_error_dialog_message,
                    R.string.application_cart_not_found_error_dialog_positive_button_title,
                    positiveAction = {
                        checkoutNavigator.goToStep(step = -1)
                    },
                    cancelable = false,
                )
            }
            is AppException.RedirectionException -> {
                // Redirections to any other screen id are dropped without action.
                if (throwable.redirect.screenId == 1) {
                    navigateToNextStep()
                }
            }
            else -> fallback(throwable)
        }
    }

    /** Called when a forced redirection targets screen 1. */
    abstract fun navigateToNextStep()

}
