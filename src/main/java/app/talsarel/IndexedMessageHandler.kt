/*
 * Passes each string it receives, together with the fixed index, to the navigator's showError.
 */
package app.talsarel

class IndexedMessageHandler(
    private val index: Int,
    private val viewModel: PlusCardViewModel
) : Function1<String?, Unit> {

    override fun invoke(p1: String?) {
        viewModel.navigator.showError(index, p1!!)
    }
}
