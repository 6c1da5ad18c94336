package autosuggest

import reactive.streams.Subscriber

/**
 * Passes each typed query on trimmed, so "  milk " arrives as "milk"; null texts are dropped, as a
 * subscriber may not receive null.
 */
class TrimmedQueryConsumer(private val subscriber: Subscriber<in Any?>) : (String?) -> Unit {
    override fun invoke(query: String?) {
        query?.trim()?.let { subscriber.onNext(it) }
    }
}
