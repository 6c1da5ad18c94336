/*
 * An invokable action that marks barcode loading as finished.
 */
package card.fullscreen

class ResetLoadingState(private val viewModel: CardFullscreenViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.isBarcodeLoading.value = false
    }
}
