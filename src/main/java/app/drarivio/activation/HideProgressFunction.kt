/*
 * Sets the view model's filter-enabled flag to false when invoked.
 */
package app.drarivio.activation

class HideProgressFunction(private val viewModel: DrariVioViewModel) : Function0<Any> {
    override fun invoke() {
        viewModel.isFilterEnabled.setValue(false)
    }

}
