package productdetails

import io.reactivex.functions.Consumer

/**
 * A failed slot reset is only reported; a pending change-quantity measurement ends here, as no
 * render will close it.
 */
class QuantityTrackingStopper(private val viewModel: ProductDetailsViewModel) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.crashReporter.recordException(throwable)
        viewModel.onQuantityChangeRendered()
    }
}
