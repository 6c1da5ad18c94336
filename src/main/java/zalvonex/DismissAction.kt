/*
 * Callback that sends the user to the menu through the view model's navigator.
 */
package zalvonex

class DismissAction(val viewModel: ZalvoNexViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.navigator.onOpenMenu()
    }
}
