/*
 * Function object that stores each category list it receives in the view model's categories
 * LiveData.
 */
package app.shop.home

import listitem.ListItem2

class CategoriesListUpdater(val viewModel: ShopHomeViewModel) : (List<ListItem2>) -> Unit {
    override fun invoke(categoryList: List<ListItem2>) {
        viewModel.categories.value = categoryList
    }
}
