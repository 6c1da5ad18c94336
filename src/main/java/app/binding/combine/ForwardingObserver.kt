/*
 * Wraps a function so calling the wrapper passes its argument straight through.
 */
package app.binding.combine

class ForwardingObserver<T>(
    private val function: (T?) -> Unit
) : (T?) -> Unit {
    override fun invoke(p1: T?) {
        function(p1)
    }
}
