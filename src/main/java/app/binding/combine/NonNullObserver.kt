/*
 * Calls the wrapped function only for non-null arguments and silently drops nulls.
 */
package app.binding.combine

class NonNullObserver<A>(
    private val function: (A?) -> Unit
) : (A?) -> Unit {
    override fun invoke(a: A?) {
        if(a != null) function(a)
    }
}
