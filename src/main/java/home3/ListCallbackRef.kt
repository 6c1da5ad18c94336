/*
 * Forwards each list it receives, unchanged, to the wrapped list callback.
 */
package home3

class ListCallbackRef(private val receiver: Function1<List<Any>, Unit>) : Function1<List<Any>, Unit> {
    override fun invoke(list: List<Any>) {
        receiver.invoke(list)
    }
}
