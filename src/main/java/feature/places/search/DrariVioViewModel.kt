/*
 * Turns the view model's street LiveData into a Reactive Streams Publisher. Each subscriber is
 * wrapped as a FunctionObserver and registered with observeForever. Its Subscription's cancel
 * removes that same observer. request(n) does nothing, so values flow regardless of demand.
 */
package feature.places.search

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class DrariVioViewModel(val viewModel: PlacesAutocompleteViewModel) : Publisher<Any> {

    override fun subscribe(subscriber: Subscriber<in Any>) {
        val filterableSearchListener = TrimmedSubscriberAction(subscriber)

        val filterableObserver = PlacesAutocompleteViewModel.FunctionObserver(filterableSearchListener)

        // The subscription is handed over before observing starts, because observeForever can
        // deliver the current street value at once.
        subscriber.onSubscribe(object : Subscription {
            override fun request(n: Long) {}

            override fun cancel() {
                viewModel.street.removeObserver(filterableObserver)
            }
        })

        // Each call to subscribe adds another observer, removed when its subscription is cancelled.
        viewModel.street.observeForever(filterableObserver)
    }
}
