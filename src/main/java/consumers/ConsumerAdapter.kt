package consumers

import io.reactivex.functions.Consumer

/**
 * Passes each received value to the given function. The code tells apart the places that build
 * one and does not change what runs.
 */
class ConsumerAdapter<T>(private val code: Int, private val consumer: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        consumer(value)
    }
}
