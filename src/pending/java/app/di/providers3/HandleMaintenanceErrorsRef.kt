/*
 * Leaves a breadcrumb with the view model's log tag and logs the error. An ErrorScreenException
 * goes to handleError; any other error goes to fetchMandatoryRequests.
 */
package app.di.providers3

import app.address.error.AppException
import app.util.logTag

internal class HandleMaintenanceErrorsRef(private val receiver: LaunchViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        logTag(receiver).let { tag ->
                receiver.remoteLogger.breadcrumb(tag)
        }
        receiver.log.error(error)
        (error as? AppException.ErrorScreenException)?.let(receiver::handleError) ?: receiver.fetchMandatoryRequests()
    }
}
