package orderdetails2

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function to RxJava's Consumer and Function interfaces.
 * Every call site forwards straight to [func]; [flags] only identifies the call site.
 */
class Function1Adapter(private val flags: Int, private val func: (Any?) -> Any?) : Consumer<Any?>, Function<Any?, Any?> {
    /**
     * The result of func is discarded here, while apply returns it.
     */
    override fun accept(t: Any?) {
        func(t)
    }

    override fun apply(t: Any?): Any? {
        return func(t)
    }

}
