package app.checkout3

import app.combiners.CartInfoCombiner
import app.featuretoggles.rx.FeatureToggleSingles
import io.reactivex.Flowable
import io.reactivex.Single

class CartHomePageCombineFunction(private val useCase: PaymentSummaryUseCase) :
    (String) -> Flowable<out Any> {

    /**
     * Each source drops consecutive duplicates, so unchanged state does not trigger the combiner
     * again.
     */
    override fun invoke(cartId: String): Flowable<out Any> {
        val repository = useCase.cartRepository
        val productsFlowable =
            repository.observeCartProducts().distinctUntilChanged()
        val deliveryOptionsFlowable =
            repository.getDeliveryOptions(cartId).distinctUntilChanged()
        val cartLoadedFlowable =
            repository.isCartLoaded().distinctUntilChanged()
        val cartEntriesFlowable =
            repository.observeCartEntries().distinctUntilChanged()
        // The toggle value is read once, as a Single. combineLatest emits nothing until all five
        // sources have emitted at least once.
        val fetchCartsFlowable = (FeatureToggleSingles.currentValue(useCase.getCurrentFeatureToggleValueUseCase) as Single<*>)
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
