/*
 * Logs an error line on the view model's logger.
 */
package app.settings

import common.CommonUtils
import sdk.connection.SdkSession

class ErrorReporter(
    private val viewModel: SettingsAndPrivacyViewModel,
    private val logger: SdkSession
) : (Any?) -> Unit {
    override fun invoke(e: Any?) {
        // The line logged is the short class name of the session object, not the error value
        // passed in.
        viewModel.log.e(CommonUtils.getSimpleClassName(logger))
    }
}
