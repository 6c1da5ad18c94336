package payment.dropin2

import cw0.c_2

class SetTrueAction(
    val viewModel: PaymentViewModel
) : (c_2) -> Unit {
    /**
     * The disposable is ignored; receiving one only switches the loading value to true.
     */
    override fun invoke(disposable: c_2) {
        viewModel.loadingLiveData.value = true
    }
}
