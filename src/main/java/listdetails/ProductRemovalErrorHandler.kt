/*
 * onErrorResumeNext fallback for a failed removal of a product from a list. A
 * CartNotFoundException shows the cart-not-found message and turns into a refresh call. Any other
 * error is passed on unchanged.
 */
package listdetails

import app.usecase.invoke
import app.address.error.AppException
import be.dralera.feature.lists.R
import app.cart.gift.CartProduct2 as ProductDto
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import listdetails.ListActionUseCase.ListActionParams

internal class ProductRemovalErrorHandler(
    private val viewModel: ListDetailsViewModel,
    private val product: ProductDto
) : (Throwable) -> Completable {
    override fun invoke(it: Throwable): Completable {
        return if (it is AppException.CartNotFoundException) {
            viewModel.alertMessageNavigator.showErrorMessage(R.string.application_cart_not_found_error_dialog_message)
            // Runs the list action with RefreshParams for the same list and product code, on io
            // and observed on main. Errors from this call become an empty stream, so the
            // Completable completes.
            Completable.fromObservable(
                viewModel.interactor.removeProductFromListUseCase(
                    ListActionParams.RefreshParams(
                        listId = viewModel.listId,
                        listName = product.mainData.code
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable<Any>()
                    .onErrorResumeNext(Observable.empty<Any>())
            )
        } else {
            // The subscriber's error callback then receives the original error.
            Completable.error(it)

        }
    }
}
