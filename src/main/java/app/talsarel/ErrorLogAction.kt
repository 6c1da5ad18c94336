package app.talsarel

import common.CommonUtils
import sdk.connection.SdkSession

/**
 * Logs the profile checker's class name; the error itself is not passed on.
 */
class ErrorLogAction(
    private val viewModel: PlusCardViewModel,
    private val profileChecker: SdkSession
) : (Throwable) -> Unit {
    /**
     * This never rethrows, so the throwable ends here.
     */
    override fun invoke(throwable: Throwable) {
        viewModel.log.e(CommonUtils.getSimpleClassName(profileChecker))
    }
}
