/*
 * Turns a view model's LiveData text into a reactive-streams Publisher. On each subscribe it
 * observes either a SearchStoreViewModel's searchText or a SearchViewModel's queryText forever,
 * chosen by mCaseIndex, and hands changes to the subscriber through adapter wrappers.
 */
package app.checkout.store

import autosuggest.SearchViewModel
import autosuggest.TrimmedQueryConsumer
import app.ui.base.BaseViewModel
import reactive.streams.Publisher
import reactive.streams.Subscriber

class LiveDataSubscription(private val owner: BaseViewModel, private val mCaseIndex : Int) : Publisher<Any?> {
    override fun subscribe(pendingSubscriber: Subscriber<in Any?>) {
        // Index 0 wraps the subscriber in SubscriberForwarder and any other index in
        // TrimmedQueryConsumer; an owner of the wrong type for its index throws
        // ClassCastException.
        when (mCaseIndex) {
            0 -> with(owner as SearchStoreViewModel) {
                searchText.observeForever(SearchViewModel.ObserverFunctionAdapter(SubscriberForwarder(pendingSubscriber)))
            }
            else -> (owner as SearchViewModel).queryText.observeForever(SearchViewModel.ObserverFunctionAdapter(TrimmedQueryConsumer(pendingSubscriber)))
        }

    }

}
