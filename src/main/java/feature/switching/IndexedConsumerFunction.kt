package feature.switching

import io.reactivex.functions.Consumer

/**
 * Passes each value to a Kotlin function as an Rx consumer; the function's result is dropped.
 * index only tells apart the call sites that build one; it does not change what accept does.
 */
class IndexedConsumerFunction<T>(
    val index: Int,
    private val function: (T) -> Any?
) : Consumer<T> {
    override fun accept(value: T) {
        function(value)
    }
}
