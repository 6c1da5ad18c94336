package listdetails

import app.usecase.invoke
import app.address.error.AppException
import be.dralera.feature.lists.R
import be.dralera.products.models.dto.ProductDto
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Error fallback for removing one product from the list; returns the Completable that takes the
 * failed one's place.
 */
internal class ProductRemovalErrorHandler(
    private val viewModel: ListDetailsViewModel,
    private val product: ProductDto
) : (Throwable) -> Completable {
    override fun invoke(it: Throwable): Completable {
        // Only a missing cart is recovered: show the error, then retry the removal with
        // FallbackParams.
        return if (it is AppException.CartNotFoundException) {
            viewModel.alertMessageNavigator.showErrorMessage(R.string.application_cart_not_found_error_dialog_message)
            // Errors from the fallback call resume with QuantityChangeAction.instance and do not
            // reach the subscriber.
            Completable.fromObservable(
                viewModel.interactor.removeProductFromListUseCase(
                    ListActionParams.FallbackParams(
                        listId = viewModel.listId,
                        productId = product.product.code
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable<Any>()
                    .onErrorResumeNext(QuantityChangeAction.instance)
            )
        } else {
            // Any other error reaches the subscriber's error callback unchanged.
            Completable.error(it)

        }
    }
}
