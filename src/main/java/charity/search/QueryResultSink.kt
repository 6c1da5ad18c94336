package charity.search

import io.reactivex.ObservableEmitter

/**
 * Each string is emitted to the sink as it arrives.
 */
class QueryResultSink(private val sink: ObservableEmitter<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        sink.onNext(it)
    }
}
