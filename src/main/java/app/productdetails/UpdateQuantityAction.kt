/*
 * Loads the user cart on the io scheduler and applies the quantity change on the main thread
 * through ProductQuantityMapper. The subscription is registered in the view model's disposables.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class UpdateQuantityAction(
    private val receiver: ProductDetailsViewModel,
    private val header: ProductDetailsHeader,
    private val newQuantity: Int,
    private val currentQuantity: Int,
) : Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        receiver.disposables.add(
            receiver.productDetailsInteractor.userCartHelper.getUserCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ProductQuantityMapper(newQuantity - currentQuantity, header, receiver),
                    Consumer(NoOpErrorHandler.NO_OP),
                )
        )
    }
}
