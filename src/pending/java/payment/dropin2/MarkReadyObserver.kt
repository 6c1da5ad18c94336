/*
 * Any emitted triple, whatever its contents, sets the view model's isReady to true; none of the
 * triple's values are read.
 */
package payment.dropin2

/**
 * Marks the view model as ready.
 * */
internal class MarkReadyObserver(private val viewModel: DropinPaymentViewModel) :
        (Triple<@JvmSuppressWildcards Boolean, @JvmSuppressWildcards Any, @JvmSuppressWildcards Any>) -> Unit {

    override fun invoke(triple: Triple<Boolean, Any, Any>) {
        viewModel.isReady.value = true
    }
}
