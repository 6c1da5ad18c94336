/*
 * Feeds a loaded PagedProductList into the fragment's paging adapter: first the list, then the
 * cart quantity map and the selected package map.
 */
package app.productdetails

import be.dralera.core.model.dto.shop.product.list.PagedProductList

class ProductListLoadedHandler(
    val fragment: ProductDetailsFragment,
) : Function1<PagedProductList, Unit> {

    override fun invoke(pagedProductList: PagedProductList) {
        val (cartProductsQuantity, cartProductsSelectedPackage, list) = pagedProductList
        with(fragment.pagingAdapter) {
            submitList(list)
            // Clearing before putAll replaces each map outright, so keys missing from the new data
            // lose their old values; each notify passes payload 0 to every row.
            this.cartProductsQuantity.clear()
            this.cartProductsQuantity.putAll(cartProductsQuantity)
            notifyItemRangeChanged(0, getItemCount(), 0)
            this.cartProductsSelectedPackage.clear()
            this.cartProductsSelectedPackage.putAll(cartProductsSelectedPackage)
            notifyItemRangeChanged(0, getItemCount(), 0)
        }
    }
}
