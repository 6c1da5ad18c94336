/*
 * Action that clears the products state and then reloads the list's products.
 */
package listdetails

internal class ClearListStateAndRefreshAction(private val vm: ListDetailsViewModel) :
    () -> Unit {
    override fun invoke() {
        vm.productsState.value = null
        vm.loadListProducts()
    }

}
