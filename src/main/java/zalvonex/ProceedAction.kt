/*
 * Callback that opens the offers screen through the view model's navigator.
 */
package zalvonex

class ProceedAction(val viewModel: ZalvoNexViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.navigator.onOpenOffers()
    }
}
