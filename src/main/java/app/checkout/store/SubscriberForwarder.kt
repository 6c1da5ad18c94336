/*
 * Forwards each non-null string to the subscriber's onNext and drops nulls without signalling.
 */
package app.checkout.store

import reactive.streams.Subscriber

class SubscriberForwarder(
    private val subscriber: Subscriber<in String>
) : Function1<String?, Unit> {
    override fun invoke(s: String?) {
        s?.let { subscriber.onNext(it) }
    }
}
