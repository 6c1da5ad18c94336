/*
 * Refreshes employee data for a logged-in user when the can_fetch_employee_flag configuration
 * value allows it; otherwise completes at once.
 */
package app.wiring

import be.dralera.core.service.SyncDataJobIntentService
import be.dralera.my.R
import io.reactivex.Completable

class EmployeeFlagSyncFunction(
    val service: SyncDataJobIntentService,
) : (Boolean) -> Completable {
    /**
     * Reads the configuration boolean, then hands it to ExecuteEmployeeFlagFunction.
     */
    override fun invoke(isLoggedIn: Boolean): Completable {
        return if (isLoggedIn) service.getBooleanConfigUseCase
            .getBoolean(R.bool.can_fetch_employee_flag)
            .flatMapCompletable(ExecuteEmployeeFlagFunction(service.fetchEmployeeFlagUseCase))
        else Completable.complete()
    }

}
