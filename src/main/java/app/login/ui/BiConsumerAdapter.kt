package app.login.ui

import fw0.b_2

/**
 * Forwards both arguments, unchanged and in order, to the wrapped function.
 */
class BiConsumerAdapter(private val consumer: Function2<Any, Any, Unit>) : b_2<Any, Any> {
    override fun accept(t: Any, u: Any) {
        consumer.invoke(t, u)
    }
}
