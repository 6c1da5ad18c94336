/*
 * Reloads the list products when it receives true; false does nothing.
 */
package listdetails

class OnTrueConsumer(private val viewModel: ListDetailsViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            viewModel.loadListProducts()
        }
    }
}
