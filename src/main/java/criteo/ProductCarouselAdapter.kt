/*
 * List adapter for carousel products. One ProductCarouselDelegate renders every item, and a type 0
 * ProductDiffCallback decides which rows changed.
 */
package criteo

import app.catalog.CatalogActivity
import cart.factory.ListUtils
import listdiff.ListDiffCallback
import productlisting.ProductListingViewModel

class ProductCarouselAdapter(
    productManagementContract: ProductListingViewModel,
    productActionContract: ProductListingViewModel
) : CatalogActivity(6) {

    private val diffCallback = ProductDiffCallback(0)

    override fun getDiffHelper(): ListDiffCallback = diffCallback

    val delegate: ProductCarouselDelegate

    init {
        delegate = ProductCarouselDelegate(productManagementContract, productActionContract)
        addDelegates(ListUtils.singletonList(delegate))
    }

    /**
     * Ids come from each item's hashCode, so equal items share an id, and an item whose hashCode
     * changes gets a new id.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()
}
