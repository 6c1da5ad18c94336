/*
 * Posts false to the loading state whatever arrives; postValue may be called from any thread.
 */
package app.cart.ui

class LoadingDismissHandler(
    private val viewModel: CartSnackbarViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(notification: Any?) {
        viewModel.loadingState.postValue(false)
    }

}
