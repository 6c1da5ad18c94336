package app.checkout3

import app.combiners.CartInfoCombiner
import io.reactivex.Flowable

class CartHomePageCombineFunction(private val useCase: PaymentSummaryUseCase) :
    (String) -> Flowable<PaymentSummaryUseCase.PaymentSummaryCartInfo> {

    /**
     * Each source drops consecutive duplicates, so unchanged state does not trigger the combiner
     * again.
     */
    override fun invoke(cartId: String): Flowable<PaymentSummaryUseCase.PaymentSummaryCartInfo> {
        val repository = useCase.cartRepository
        val productsFlowable =
            repository.observeCart().distinctUntilChanged()
        val deliveryOptionsFlowable =
            repository.getDeliveryOptions(cartId).distinctUntilChanged()
        val cartLoadedFlowable =
            repository.observeCartSummary().distinctUntilChanged()
        val cartEntriesFlowable =
            repository.observeCartEntries().distinctUntilChanged()
        // The toggle value is read once, as a Single. combineLatest emits nothing until all five
        // sources have emitted at least once.
        // A null toggle type reads the Ibiza toggle.
        val fetchCartsFlowable = useCase.getCurrentFeatureToggleValueUseCase.execute(null)
            .toFlowable().distinctUntilChanged()
        return Flowable.combineLatest(
            productsFlowable,
            deliveryOptionsFlowable,
            cartLoadedFlowable,
            cartEntriesFlowable,
            fetchCartsFlowable,
            CartInfoCombiner()
        )
    }
}
