/*
 * Posts loading as true for a non-empty query and false for an empty one.
 */
package feature.places.search

class LoadingStateUpdater(private val viewModel: PlacesAutocompleteViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.loading.postValue(query.isNotEmpty())
    }
}
