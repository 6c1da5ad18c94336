/*
 * Handles a loaded category. On the first call it stores the category and, if the title is still
 * empty, copies the category title into both the title and the live search term.
 */
package productlisting

import be.dralera.core.model.dto.shop.category.Category
import kotlin.jvm.internal.Lambda

class CategoryLoadHandler(private val viewModel: ProductListingViewModel) :
    Lambda<Unit>(1), Function1<Category, Unit> {

    override fun invoke(category: Category) {
        if (viewModel.category == null && viewModel.title.length == 0) {
            viewModel.title = category.title
            viewModel.searchTermLive.value = viewModel.title
        }
        if (viewModel.category == null) {
            viewModel.category = category
        } else if (category.productCount == 0) {
            viewModel.shopNavigation.stepBack()
        } else {
            val category2 = viewModel.category
            if (category2 == null || category.productCount != category2.productCount) {
                viewModel.loadProductList()
            }
        }
    }
}
