/*
 * Sends a viewCategory banner request for a listing page, built from the page's joined product
 * codes and its count of CartProduct2 rows, and returns the banner use case's result.
 */
package productlisting

import app.cart.gift.CartProduct2
import app.criteo.banner.ProductListUseCase
import products.search.data.PaginatedProductsData

class ViewCategoryEventSender(private val viewModel: ProductListViewModel, private val productsState: PaginatedProductsData) : Function1<Boolean, Any> {
    override fun invoke(value: Boolean): Any {
        val codes: String = productsState.products.let {
            joinCodes(it)
        }

        // For example, a page with three CartProduct2 rows and two other rows gives "3".
        val ids: String = productsState.products.filterIsInstance<CartProduct2>().size.toString()

        return viewModel.criteoImageBannerUseCase.execute(ProductListUseCase.ProductListParams("viewCategory","viewCategoryPromotionApiApp","v2PRO", ids,codes, 8))
    }


}
