/*
 * Adds the products checked in the current sections to the cart in one go. It reports the batch to
 * analytics, then refreshes the cart through a fetch request built from the observed cart. It then
 * tells the view model of success or error on the main thread.
 */
package addingredients.ui

import app.misc.MiscUtils
import listdetails.FetchRequestMapper
import app.recipe.actions.AddMultipleToCartAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddToCartAction(
    private val viewModel: AddIngredientsViewModel
) {
    fun addToCart() {
        val items = viewModel.sections.value

        val selected = viewModel.ingredientsProductInteractor.getCheckedProducts(items.orEmpty())

        if (selected.isNotEmpty()) {
            // MiscUtils.isTrueOrNull gets whether the cart quantities are empty, or null when that
            // LiveData has no value yet.
            val fromOffer = MiscUtils.isTrueOrNull(viewModel.productHandler.quantitiesInCart.value?.isEmpty())
            val trackedProducts =
                ArrayList(selected.map(viewModel::toTrackedProduct))
            viewModel.analyticsTracker.track(AddMultipleToCartAction(trackedProducts, fromOffer), null)
            val products = selected.toList()
            // The results are delivered on the main thread.
            viewModel.ingredientsProductInteractor.addToCart(products)
                // The device's cart holds the change (its diff rows); the cart sync sends them, as
                // ListDetailsUseCases.addProductsToCart asks for it.
                .flatMap { quantities ->
                    val interactor = viewModel.ingredientsProductInteractor
                    // toSingleDefault sends on the quantities from addToCart only after this cart
                    // stream completes and every fetch it starts has finished.
                    interactor.userCartHelper.observeCart()
                        .map(FetchRequestMapper)
                        .flatMapCompletable { interactor.fetchCartUseCase.execute(it) }
                        .toSingleDefault(quantities)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewModel.onAddToCartSuccess() }, viewModel::handleError)
        }
    }
}
