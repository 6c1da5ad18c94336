package payment.dropin2

import cw0.c_2

internal class RetryObserver(
        private val viewModel: DefaultDropinPaymentViewModel
) : (c_2) -> Unit {

    /**
     * The emitted value is ignored; the view model is only told that a subscription started.
     */
    override fun invoke(it: c_2) {
        viewModel.onSubscribed()
    }
}
