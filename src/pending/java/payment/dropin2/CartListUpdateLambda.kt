package payment.dropin2

internal class CartListUpdateLambda(private val paymentViewModel: PaymentViewModel) : Function1<List<CartItemViewModel>?, Unit> {
    /**
     * Publishes the cart items, which may be null, to surveyItemsLiveData.
     */
    override fun invoke(it: List<CartItemViewModel>?) {
        paymentViewModel.surveyItemsLiveData.value = it
    }
}
