package membership.choose

import io.reactivex.functions.BiConsumer
import io.reactivex.functions.BiPredicate

/**
 * Wraps a two-argument function as an RxJava predicate or consumer.
 * [kind] tags the call site; every kind forwards to [function] the same way.
 */
class BiLambdaAdapter(
    private val function: (Any?, Any?) -> Any?,
    private val kind: Int,
) : BiPredicate<Any?, Any?>, BiConsumer<Any?, Any?> {
    /**
     * Throws ClassCastException if function returns anything but a Boolean, null included.
     */
    override fun test(t1: Any?, t2: Any?): Boolean = function(t1, t2) as Boolean
    /**
     * The result of function is discarded; only its side effects count.
     */
    override fun accept(t1: Any?, t2: Any?) { function(t1, t2) }
}
