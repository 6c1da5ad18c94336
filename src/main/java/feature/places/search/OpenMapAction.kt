/*
 * Opens the map through the view model's googleMapNavigator when it is invoked.
 */
package feature.places.search

class OpenMapAction(private val viewModel: PlacesAutocompleteViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.googleMapNavigator.openMap()
    }
}
