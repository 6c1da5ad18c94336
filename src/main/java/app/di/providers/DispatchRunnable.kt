package app.di.providers

import address4.AddressViewModel
import address4.ToggleSelectionHandler
import app.dropin.logging.DropinLogsManager
import changepassword.ChangePasswordViewModel
import io.reactivex.functions.Action
import payment.checkout.DropinSessionRepositoryImpl

/** Runs one of several deferred actions against [target]; [action] selects which one. */
class DispatchRunnable(
    private val target: Any,
    private val action: Int
) : Action {

    /**
     * target must be of the type that matches action, or the cast throws ClassCastException.
     */
    override fun run() {
        // Kinds the tree constructs: 10, 24, 25, 26; any other kind does nothing.
        when (action) {
            // The address count is below the limit (the count filter let nothing through), so the
            // add-address screen opens as the address toggle does.
            10 -> ToggleSelectionHandler(target as AddressViewModel).invoke(false)
            // The password was changed: the screen closes.
            24 -> (target as ChangePasswordViewModel).changePasswordNavigator.navigateBack()
            25 -> {
                val repository = target as DropinSessionRepositoryImpl
                // The stored logs are overwritten with an empty string, not removed.
                repository.storage.setString("be.dralera.my.dropin.logs", "")
            }
            26 -> {
                val manager = target as DropinLogsManager
                // The payment finished successfully, so the session keys and the stored log are
                // no longer needed; the keys are cleared before the log.
                manager.clearSessionState()
                manager.clearLogs().blockingAwait()
            }
        }
    }
}
