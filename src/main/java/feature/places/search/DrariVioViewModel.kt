package feature.places.search

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

class DrariVioViewModel(val viewModel: PlacesAutocompleteViewModel) : Publisher<Any> {

    override fun subscribe(subscriber: Subscriber<in Any>) {
        val filterableSearchListener = TrimmedSubscriberAction(subscriber)

        val filterableObserver = PlacesAutocompleteViewModel.FunctionObserver(filterableSearchListener)

        // Each call to subscribe adds another observer that is tied to no lifecycle.
        viewModel.street.observeForever(filterableObserver)
    }
}
