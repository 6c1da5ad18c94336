/*
 * Writes only a class-name tag through the view model's log; the Throwable is not used.
 */
package productlisting

import utils.simpleClassName

internal class ErrorLogger(private val viewModel: ProductListingViewModel) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        viewModel.run { log.e(simpleClassName) }
    }
}
