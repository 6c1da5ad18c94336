/*
 * Logs the checkout view model's simple class name at debug level for each redirect passed in.
 */
package checkout4

import be.dralera.core.model.dto.checkout.RedirectionInfo.Redirect
import common.CommonUtils

class PageStackLogHandler(private val viewModel: CheckoutViewModel) : (Redirect) -> Unit {
    override fun invoke(redirect: Redirect) {
        val tag = CommonUtils.getSimpleClassName(viewModel)
        viewModel.pageStackManager.peek()
        viewModel.log.d(tag)
    }
}
