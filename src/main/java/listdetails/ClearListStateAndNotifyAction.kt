/*
 * Action that clears the list details products state and then dismisses the screen through the
 * list details navigation.
 */
package listdetails

internal class ClearListStateAndNotifyAction(
    private val listDetailsViewModel: ListDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        listDetailsViewModel.productsState.value = null
        listDetailsViewModel.listDetailsNavigation.dismiss()
    }
}
