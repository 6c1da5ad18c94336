package home3

import io.reactivex.functions.Consumer as Consumer2

// Every selector forwards the value to the listener unchanged.
class ViewModelConsumer(private val selector: Int, private val listener: Function1<Any?, Unit>) : Consumer2<Any?> {
    /**
     * Null values are forwarded too, so the listener has to accept null.
     */
    override fun accept(t: Any?) = listener.invoke(t)
}
