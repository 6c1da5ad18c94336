/*
 * Hands any error it receives on to the view model's handleError.
 */
package feature.places.search

class PlaceErrorHandler(private val viewModel: PlacesAutocompleteViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.handleError(it)
    }
}
