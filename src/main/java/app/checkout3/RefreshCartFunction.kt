/*
 * Fetches the current user cart again through the fetch-cart use case, then emits the incoming
 * error value unchanged once that fetch completes.
 */
package app.checkout3

import io.reactivex.Single

class RefreshCartFunction(private val checkout: BaseCheckoutViewModel, private val flag: Boolean?) : (Int) -> Single<*> {
    override fun invoke(error: Int) = checkout.userCartHelper
        .getUserCart()
        .map(FetchRequestFunction(flag))
        .flatMapCompletable(FetchRequestExecutor(checkout.processFetchCartUseCase))
        .toSingleDefault(error)
}
