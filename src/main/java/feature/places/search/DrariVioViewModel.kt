package feature.places.search

class DrariVioViewModel(val viewModel: PlacesAutocompleteViewModel) : v11.a_2<Any> {

    override fun b(subscriber: v11.b_2<in Any>) {
        val filterableSearchListener = TrimmedSubscriberAction(subscriber)

        val filterableObserver = PlacesAutocompleteViewModel.FunctionObserver(filterableSearchListener)

        // Each call to b adds another observer that is tied to no lifecycle.
        viewModel.street.observeForever(filterableObserver)
    }
}
