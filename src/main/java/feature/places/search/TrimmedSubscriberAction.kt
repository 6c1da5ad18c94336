/*
 * Sends the trimmed query onward. A null query is skipped, but one that is all whitespace becomes
 * an empty string.
 */
package feature.places.search

import org.reactivestreams.Subscriber

class TrimmedSubscriberAction(private val subscriber: Subscriber<in String>) : (String?) -> Unit {
    override fun invoke(query: String?) {
        query?.trim()?.let { subscriber.onNext(it) }
    }
}
