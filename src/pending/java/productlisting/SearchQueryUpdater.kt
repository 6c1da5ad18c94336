/*
 * Takes the search term from the CMS component, stores it as both the current query and the
 * selected product codes, then reloads the product list.
 */
package productlisting

import app.cms.entity.FullComponentData
import kotlin.jvm.internal.Lambda

class SearchQueryUpdater(private val viewModel: ProductListingViewModel) :
    Lambda<Unit>(1), Function1<FullComponentData, Unit> {

    override fun invoke(fullComponentData: FullComponentData) {
        val searchTerm = fullComponentData.component.searchTerm
        viewModel.currentQuery = searchTerm
        viewModel.selectedProductCodes = searchTerm
        viewModel.loadProductList()
    }
}
