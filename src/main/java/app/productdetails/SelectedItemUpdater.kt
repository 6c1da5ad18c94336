/*
 * Resets the selected category to empty, then sets it to the last shopping list name found in the
 * given list.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

class SelectedItemUpdater(private val viewModel: ProductDetailsViewModel) : (List<String>) -> Unit{
  override fun invoke(it: List<String>) {
          viewModel.selectedCategoryCode=""
          // Later matches overwrite earlier ones: names [a, b, c] with input [c, a] give c, and a
          // null names value leaves the code empty.
          viewModel.shoppingListNamesLiveData.value?.forEach { category ->
            if (it.contains(category))  viewModel.selectedCategoryCode=category
          }
  }
}
