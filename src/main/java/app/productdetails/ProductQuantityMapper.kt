package app.productdetails

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import productdetails.ProductDetailsViewModel

/**
 * Once the current cart is known, looks up the shop currency and tracks the quantity change with
 * AddToCartTracker (an add for a positive change, a removal for a negative one). A failed
 * currency lookup tracks nothing.
 */
internal class ProductQuantityMapper(
    private val quantityChange: Int,
    private val header: ProductDetailsHeader,
    private val viewModel: ProductDetailsViewModel,
) : (UserCart) -> Unit {

    override fun invoke(cart: UserCart) {
        viewModel.disposables.add(
            viewModel.productDetailsInteractor.getCurrentCurrencyUseCase.execute(null)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    AddToCartTracker(quantityChange, header, viewModel),
                    Consumer(NoOpErrorHandler.NO_OP)
                )
        )
    }
}
