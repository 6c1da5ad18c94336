/*
 * Forwards an Rx error to MyAccountViewModel.handleError; the fragment uses it when logout fails.
 */
package app.account.menu

class MyAccountErrorHandlerBinding(val viewModel: MyAccountViewModel):Function1<Throwable,Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.handleError(p1)
    }
}
