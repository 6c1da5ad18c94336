package productlisting

import commons.logTag
import deeplink.DeepLinkData

internal class ErrorReporter(private val viewModel: ProductListingViewModel, private val request: DeepLinkData) : Function1<Throwable, Unit> {

    /**
     * Logs the view model's tag, not the error, then still hands the error to handleError.
     */
    override fun invoke(e: Throwable) {
        val link = request.link
        viewModel.run {
            log.e(logTag())
            handleError(e)
        }
    }
}
