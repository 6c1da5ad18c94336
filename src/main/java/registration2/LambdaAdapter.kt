/*
 * Lets one Kotlin function serve as an RxJava Function or Consumer: apply returns the function's
 * result, while accept calls it and discards the result.
 */
package registration2

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class LambdaAdapter(
    private val id: Int,
    private val function: Function1<Any?, Any?>
) : Function<Any, Any?>, Consumer<Any> {

    override fun apply(t: Any): Any? {
        return function.invoke(t)
    }

    override fun accept(t: Any) {
        function.invoke(t)
    }
}
