/*
 * Handles a quantity change on the product details screen. It bounces the cart when the quantity
 * rises and starts a performance trace. It then vibrates, updates the cart quantity and reacts to
 * the result in one Rx chain. The subscription is held in the view model's disposables.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import tracking2.ParentEvent

class QuantityChangeProcessor(
    private val fragment: ProductDetailsFragment,
    val viewModel: ProductDetailsViewModel,
) : (ProductDetailsHeader, Int, Int, Boolean) -> Unit {

    override fun invoke(
        product: ProductDetailsHeader,
        oldQuantity: Int,
        newQuantity: Int,
        isFromAdd: Boolean
    ) {
        // Only increases animate: going from 2 to 3 bounces the cart, while 3 to 2 or 3 to 3 does
        // not.
        if (oldQuantity < newQuantity) {
            fragment.binding.cartView.bounceAnimator.start()
        }

        val eventName = "[PERF] Overall: Change qty"
        val parentEvent = ParentEvent(eventName, "cancel_action")
        viewModel.analyticsTracker.track(parentEvent, ChangeQtyStartAction(viewModel))

        val productInfo = product.productInfo

        // The update uses the clamped quantity, but the error consumer still receives the raw
        // newQuantity.
        val clampedQuantity = viewModel.quantityCalculator.clampQuantity(productInfo, newQuantity)

        // The stored quantity for this product code, or 0 when the LiveData has no map or no entry
        // for it; it is handed to UpdateQuantityAction.
        val entryNumber: Int = viewModel.quantitiesLiveData.value?.get(productInfo.code) ?: 0

        val updateQuantityUseCase = viewModel.productDetailsInteractor
        // If QuantityResultFilter rejects the count, the Maybe is empty and flatMapCompletable
        // completes without running QuantityChangeHandler. The work runs on the io scheduler and
        // the results arrive on the main thread. Because doOnSubscribe comes after subscribeOn,
        // UpdateQuantityAction runs on the calling thread at subscribe time.
        updateQuantityUseCase
            .vibrate(isFromAdd)
            .andThen(
                updateQuantityUseCase.updateProductQuantityUseCase.execute(
                    Pair(
                        product,
                        clampedQuantity
                    )
                )
            )
            .flatMap(CartCountMapper(updateQuantityUseCase))
            .filter(QuantityResultFilter)
            .flatMapCompletable(QuantityChangeHandler(updateQuantityUseCase, product))
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(UpdateQuantityAction(viewModel, product, clampedQuantity, entryNumber))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                QuantityChangeCompleteAction(viewModel),
                QuantityChangeErrorConsumer(viewModel, newQuantity, product, productInfo)
            )
            .addTo(viewModel.disposables)
    }
}
