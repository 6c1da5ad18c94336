/*
 * Callback that publishes its fixed row index to selectedIndex when invoked.
 */
package app.di.factory5

class SetSelectedIndexAction(
    private val viewModel: ShoppingListViewModel,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        viewModel.selectedIndex.value = index
    }
}
