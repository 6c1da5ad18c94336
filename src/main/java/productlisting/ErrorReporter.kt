/*
 * Error callback that writes a class-name tag to the view model's log, then passes the Throwable
 * on to its handleError.
 */
package productlisting

import utils.simpleClassName
import deeplink.DeepLinkData

internal class ErrorReporter(private val viewModel: ProductListingViewModel, private val request: DeepLinkData) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        val link = request.link
        viewModel.run {
            log.e(simpleClassName)
            handleError(e)
        }
    }
}
