package home3

import io.reactivex.functions.Consumer

/**
 * Wraps a Kotlin function as an RxJava Consumer; kind never alters what happens.
 */
class ConsumerRouter(
    val kind: Int,
    val handler: Function1<Any, Unit>
) : Consumer<Any> {

    override fun accept(t: Any) {
        // Every kind forwards the value to the handler.
        when (kind) {
            0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28 -> handler.invoke(t)
            else -> handler.invoke(t)
        }
    }
}
