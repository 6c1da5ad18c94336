/*
 * Applies product operation results to the available lists. On success, it copies the selected and
 * available package sizes onto every CartProduct2 whose code matches the product id, and emits
 * (item, false) for it. While processing, it emits (item, true) for matching products. An error
 * goes to handleError. Matching is by product code, so duplicates of the same code all get
 * updated.
 */
package app.cart2

import app.cart.gift.CartProduct2
import app.cart.gift.OperationState

internal class ProductChangeHandler(private val viewModel: ProductListViewModel) : Function1<OperationState, Unit> {
    override fun invoke(p0: OperationState) {
        if (p0 is OperationState.SuccessState) {
            val items = viewModel.availableListsLiveData.value ?: emptyList()
            items.forEach {
                if (it is CartProduct2) {
                    if (it.mainData.code == p0.productId) {
                        // The items are changed in place, so the list held by the LiveData already
                        // carries the new sizes before it is posted.
                        it.mainData.selectedPackageSize = p0.selectedPackage
                        it.mainData.availablePackageSize = p0.availablePackage
                        viewModel.addToListLiveData.value = it to false
                    }
                }
            }
            // The same list is reposted with postValue to notify observers of the new sizes. A
            // null or empty list is skipped, since it has nothing to update.
            if (items.isNotEmpty()) {
                viewModel.availableListsLiveData.postValue(items)
            }
        } else if (p0 is OperationState.ProcessingState) {
            val items = viewModel.availableListsLiveData.value ?: emptyList()
            items.forEach {
                if (it is CartProduct2 && it.mainData.code == p0.productId) {
                    viewModel.addToListLiveData.value = it to true
                }
            }
        } else if (p0 is OperationState.ErrorState) {
            viewModel.handleError(p0.cause)
        }
    }
}
