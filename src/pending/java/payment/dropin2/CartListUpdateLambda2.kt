package payment.dropin2

internal class CartListUpdateLambda2(private val paymentViewModel: PaymentViewModel) : Function1<List<CartItemViewModel>?, Unit> {
    /**
     * Publishes the cart items, which may be null, to surveyLiveData.
     */
    override fun invoke(it: List<CartItemViewModel>?) {
        paymentViewModel.surveyLiveData.value = it
    }
}
