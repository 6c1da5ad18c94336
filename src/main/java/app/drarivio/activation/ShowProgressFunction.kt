/*
 * Sets the view model's filter-enabled flag to true when invoked.
 */
package app.drarivio.activation

class ShowProgressFunction(private val viewModel: DrariVioViewModel) : Function0<Any> {
    override fun invoke() {
        viewModel.isFilterEnabled.setValue(true)
    }
}
