/*
 * Lets one Kotlin function act as both an RxJava Consumer and Function: accept discards the
 * result, while apply returns it.
 */
package checkout.timeslot

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class KotlinLambdaAdapter(private val function: Function1<Any?, Any?>) :
    Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(p0: Any?) {
        function.invoke(p0)
    }

    override fun apply(p0: Any?): Any? {
        return function.invoke(p0)
    }
}
