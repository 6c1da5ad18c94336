/*
 * Passes every Throwable it receives to the view model's handleError.
 */
package feature.places.search

class AutocompleteErrorHandler(private val viewModel: PlacesAutocompleteViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.handleError(it)
    }
}
