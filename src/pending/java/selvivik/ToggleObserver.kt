/*
 * Each emission, true or false, starts the view model's reloader in its scope.
 */
package selvivik

class ToggleObserver(private val viewModel: RelatedProductsViewModel) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.reloader.start(scopeOf(viewModel))
    }
}
