/*
 * Applies an OperationState to ProductDetailsViewModel. On success it clears the error flag and
 * writes the new available and selected package sizes into each loaded product header whose code
 * matches productId. It then republishes the list so observers redraw. Processing sets the error
 * flag to true, and an error state goes to handleError.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.cart.gift.OperationState
import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.core.model.dto.shop.product.ProductDetailsItem

class ProductsStateHandler(
    private val viewModel: ProductDetailsViewModel
) : (OperationState) -> Unit {

    override fun invoke(state: OperationState) {
        if (state is OperationState.SuccessState) {
            // setValue must be called on the main thread, so this handler has to be invoked there.
            viewModel.isErrorLiveData.setValue(false)
            val pagedList = viewModel.productsLiveData
            var indexToReplace: Int? = null

            val list = pagedList.getValue()
            if (list != null) {
                // i tracks the current page index, so indexToReplace ends as the index of the last
                // page with a matching header. With matches on pages 0 and 2 it ends as 2; it is
                // only checked for null below.
                var i = 0
                var j = 0
                for (item in list) {
                    for (element in item) {
                        if (element is ProductDetailsHeader) {
                            val productInfo = element.productInfo
                            val code = productInfo.code
                            if (code == state.productId) {
                                // The header's product info is changed in place, so the same list
                                // object is posted below.
                                productInfo.availablePackageSize = state.availablePackage
                                productInfo.selectedPackageSize = state.selectedPackage
                                indexToReplace = Integer.valueOf(i)
                            }
                        }
                    }
                    j++
                    i = j
                }
            }

            // Posts only when at least one header matched. The list read from productsLiveData is
            // posted to pagedProductsLiveData, and postValue delivers it on the main thread later.
            if (indexToReplace != null && list != null) {
                (viewModel.pagedProductsLiveData as MutableLiveData<PagedList<List<ProductDetailsItem>>>)
                    .postValue(list)
            }
        } else if (state is OperationState.ProcessingState) {
            viewModel.isErrorLiveData.setValue(true)
        } else if (state is OperationState.ErrorState) {
            viewModel.handleError(state.cause)
        }
    }
}
