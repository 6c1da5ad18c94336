package app.forcepassword

import app.binding.combine.OptionalValue
import app.envconfig.EnvironmentViewModel
import app.homepage.HomepageRepositoryImpl
import be.dralera.my.R
import forgotpassword.ForgotPasswordViewModel
import freedelivery.FreeDeliveryOfferDetailsViewModel
import initialinfo.InitialInfoRepositoryImpl
import io.reactivex.functions.Action
import io.reactivex.processors.BehaviorProcessor
import receipts.ReceiptsComponent
import welcome3.WelcomeViewModel

/**
 * Runs one of several deferred actions, selected by [kind], against [target].
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Action {
    /**
     * kind picks both the action and the type target is cast to. A target of any other type throws
     * ClassCastException when run, not when this object is built.
     */
    override fun run() {
        // Kinds the tree constructs: 0, 1, 2, 3, 16, 17, 22, 24; any other kind does nothing.
        when (kind) {
            0 -> with(target as ForcePasswordChangeHandler) {
                // Shown as not cancelable, so the user must take the button, which opens
                // forcePasswordChangeNavigator.
                navigator.showCustomDialog(
                    title = R.string.change_pwd_forced_alert_title,
                    message = R.string.change_pwd_forced_alert_message,
                    positiveButtonText = R.string.change_pwd_forced_alert_action,
                    positiveAction = OpenNavigatorAction(forcePasswordChangeNavigator),
                    cancelable = false,
                )
            }

            // Empties the cached receipts state; the subject keeps emitting to its observers.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = (target as ReceiptsComponent).getReceiptsUseCase() as BehaviorProcessor<OptionalValue<Any>>
                state.onNext(OptionalValue(null))
            }

            // Run when the homepage fetch fails: the stored homepage components are removed, so
            // no stale layout is shown.
            2 -> with(target as HomepageRepositoryImpl) { homepageDao.clearPendingChanges() }
            // Ends the trace that SaveDeliveryTypesAction starts when the save is subscribed.
            3 -> with(target as InitialInfoRepositoryImpl) {
                performanceMonitor.stopTrace("SAVE DELIVERY TYPES", null)
            }

            // The environment settings are saved: the loading shown on subscribe ends.
            16 -> (target as EnvironmentViewModel).hideLoading()
            // The reset request finished without an SMS verification step, so the reset link went
            // by email and the screen closes.
            17 -> (target as ForgotPasswordViewModel).forgotPasswordNavigation.close()
            // Runs in doFinally, so loading ends after both success and error.
            22 -> (target as FreeDeliveryOfferDetailsViewModel).mutableLoading.value = false
            24 -> with(target as WelcomeViewModel) {
                // The email passed validation: the login screen opens with it prefilled. A null
                // email becomes empty and surrounding whitespace is removed.
                navigator.openLoginWithEmail(
                    email = (holder.login.value.value ?: "").trim(),
                    isNewTask = isNewTask,
                    linkNavigation = nextLinkNavigation,
                    nextScreen = null,
                    addToListData = addToListData,
                )
            }
        }
    }
}
