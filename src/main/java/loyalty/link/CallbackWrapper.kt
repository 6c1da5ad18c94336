/*
 * Wraps one lambda so it can be passed wherever RxJava expects a Function or a Consumer: apply
 * returns the lambda's result after a type check chosen by index, and accept runs the lambda and
 * drops its result.
 */
package loyalty.link

import app.orders2.OrdersData
import app.payment.AgentInfo
import app.payment.model.TractAndTraceConfigs
import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import io.reactivex.CompletableSource
import io.reactivex.CompletableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Adapts a lambda to the reactive [Function] and [Consumer] callbacks; [index] selects
 * the type the lambda's result is cast to.
 */
@Suppress("UNCHECKED_CAST")
class CallbackWrapper<T>(
    private val index: Int,
    private val function: (Any) -> T
) : Function<Any, T>, Consumer<Any> {

    /**
     * Each branch casts the result to the listed type, so a result of any other type throws
     * ClassCastException. Generic types such as List<*> are checked only by their raw class, and
     * the final cast to T is unchecked.
     */
    override fun apply(t: Any): T = when (index) {
        0, 1 -> function.invoke(t) as CompletableOnSubscribe
        2, 3, 8 -> function.invoke(t) as CompletableSource
        4, 5, 6, 10, 14, 15, 16, 19, 21, 22, 23, 26, 27 -> function.invoke(t) as SingleSource<*>
        7 -> function.invoke(t) as OrdersData
        9 -> function.invoke(t) as List<*>
        11 -> function.invoke(t) as List<*>
        12 -> function.invoke(t) as ObservableSource<*>
        13 -> function.invoke(t) as SingleSource<*>
        17, 18 -> function.invoke(t) as TractAndTraceConfigs
        20 -> function.invoke(t) as CompletableOnSubscribe
        24 -> function.invoke(t) as AgentInfo
        25 -> function.invoke(t) as String
        28 -> function.invoke(t) as ZenreTor
        else -> function.invoke(t) as SingleSource<*>
    } as T

    override fun accept(t: Any) {
        function(t)
    }
}
