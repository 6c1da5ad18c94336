/*
 * Wraps a one-argument lambda so that it can be passed to RxJava either as a Consumer or as a
 * mapping Function. When used as a Consumer, the lambda's result is thrown away. When used as a
 * Function, the result is cast to a type chosen by the numeric kind, and the value is then
 * returned as Any?. The kind must therefore match the type the lambda actually returns when the
 * instance is used as a mapper.
 */
package app.cart3

import app.address3.AddressShortInfo
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import nutriscore.NutriScoreUserScreenData

/**
 * Adapts [action] to the consumer and mapper interfaces; [kind] only selects the result cast in [apply].
 */
class SwitchedConsumerFunction(
    val kind: Int,
    val action: (Any?) -> Any?,
) : Function<Any?, Any?>, Consumer<Any?> {

    /**
     * Every kind, including those outside 0 to 28, invokes the lambda once with the given value
     * and ignores what it returns.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> action.invoke(t)
            1 -> action.invoke(t)
            2 -> action.invoke(t)
            3 -> action.invoke(t)
            4 -> action.invoke(t)
            5 -> action.invoke(t)
            6 -> action.invoke(t)
            7 -> action.invoke(t)
            8 -> action.invoke(t)
            9 -> action.invoke(t)
            10 -> action.invoke(t)
            11 -> action.invoke(t)
            12 -> action.invoke(t)
            13 -> action.invoke(t)
            14 -> action.invoke(t)
            15 -> action.invoke(t)
            16 -> action.invoke(t)
            17 -> action.invoke(t)
            18 -> action.invoke(t)
            19 -> action.invoke(t)
            20 -> action.invoke(t)
            21 -> action.invoke(t)
            22 -> action.invoke(t)
            23 -> action.invoke(t)
            24 -> action.invoke(t)
            25 -> action.invoke(t)
            26 -> action.invoke(t)
            27 -> action.invoke(t)
            28 -> action.invoke(t)
            else -> action.invoke(t)
        }
    }

    /**
     * Each cast is nullable, so a null result passes through unchanged. A non-null result of the
     * wrong type throws ClassCastException. For example, with kind 4, a lambda returning a String
     * fails. With kind 5, the same String is returned.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        // Several kinds share one target type. Kinds 2 and 28 and every kind not listed all cast
        // to List, and any kind above 28 or below 0 behaves like 28.
        0 -> action.invoke(input) as ObservableSource<*>?
        1 -> action.invoke(input) as MaybeSource<*>?
        2 -> action.invoke(input) as List<*>?
        3 -> action.invoke(input) as SingleSource<*>?
        4 -> action.invoke(input) as Boolean?
        5 -> action.invoke(input) as kotlin.String?
        6 -> action.invoke(input) as Boolean?
        7 -> action.invoke(input) as NutriScoreUserScreenData?
        8 -> action.invoke(input) as SingleSource<*>?
        9 -> action.invoke(input) as SingleSource<*>?
        10 -> action.invoke(input) as SingleSource<*>?
        11 -> action.invoke(input) as CompletableSource?
        12 -> action.invoke(input) as SingleSource<*>?
        13 -> action.invoke(input) as SingleSource<*>?
        14 -> action.invoke(input) as CompletableSource?
        15 -> action.invoke(input) as SingleSource<*>?
        16 -> action.invoke(input) as SingleSource<*>?
        17 -> action.invoke(input) as Boolean?
        18 -> action.invoke(input) as CompletableSource?
        19 -> action.invoke(input) as CompletableSource?
        20 -> action.invoke(input) as kotlin.String?
        21 -> action.invoke(input) as SingleSource<*>?
        22 -> action.invoke(input) as AddressShortInfo?
        23 -> action.invoke(input) as MaybeSource<*>?
        24 -> action.invoke(input) as SingleSource<*>?
        25 -> action.invoke(input) as CompletableSource?
        26 -> action.invoke(input) as CompletableSource?
        27 -> action.invoke(input) as SingleSource<*>?
        28 -> action.invoke(input) as List<*>?
        else -> action.invoke(input) as List<*>?
    }
}
