package app.alternatives

import androidx.databinding.ViewDataBinding
import app.adapter.ItemViewHolderFactory
import delegates.BaseItemDelegate
import productlist.ProductItemDelegate
import app.offers.flow.RelatedProductsAdapter
import cart.factory.ListUtils

/**
 * Both contracts have the same view-model type, and the same instance may be passed for each.
 */
class AlternativeProductsAdapter(
    productActionContract: CartProductsViewModel,
    productManagementContract: CartProductsViewModel,
    list: List<BaseItemDelegate<*, *>>
) : RelatedProductsAdapter(
    productActionContract,
    productManagementContract,
    1,
    emptyList(),
    2
) {

    init {
        // ItemViewHolderFactory and getLayoutForType use the same 1 that is passed to the base
        // constructor.
        val delegatesList = ListUtils.mutableListOf<BaseItemDelegate<*, *>>(
            ProductItemDelegate<ViewDataBinding>(
                getLayoutForType(1),
                productManagementContract,
                productActionContract
            ),
            AlternativeProductDelegate(productActionContract),
            AlternativeProductFooterDelegate(productActionContract),
            ItemViewHolderFactory(1)
        )
        // Delegates supplied by the caller are appended after the built-in ones.
        delegatesList.addAll(list)
        addDelegates(delegatesList)
    }

    // The diff callback is the base adapter's own ProductDiffCallback(2); it has to exist before
    // the base constructor submits the first list, so it is not replaced here.
}
