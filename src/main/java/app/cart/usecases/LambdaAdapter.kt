/*
 * Adapts one Kotlin function to four callback interfaces, the RxJava Function, Consumer and
 * Predicate and the Play services OnSuccessListener, so a single object can be passed wherever any
 * of them is expected. The integer kind is fixed at construction; only apply acts on it, choosing
 * the type the function's result is cast to, while test, accept and onSuccess invoke the function
 * the same way for every kind.
 */
package app.cart.usecases

import be.dralera.core.model.reference.Language
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

/**
 * Wraps a Kotlin function as the reactive callback interfaces; [kind] selects
 * the result type expected by the call site that created the adapter.
 */
class LambdaAdapter(
    private val kind: Int,
    private val function: (Any?) -> Any?
) : Function<Any?, Any?>, Consumer<Any?>, Predicate<Any?>, OnSuccessListener<Any?> {

    /**
     * Every kind, including values outside 0 to 23, calls the function and casts its result to a
     * non-null Boolean, so a null or non-Boolean result throws instead of filtering.
     */
    override fun test(result: Any?): Boolean {
        when (kind) {
            0 -> return function(result) as Boolean
            1 -> return function(result) as Boolean
            2 -> return function(result) as Boolean
            3 -> return function(result) as Boolean
            4 -> return function(result) as Boolean
            5 -> return function(result) as Boolean
            6 -> return function(result) as Boolean
            7 -> return function(result) as Boolean
            8 -> return function(result) as Boolean
            9 -> return function(result) as Boolean
            10 -> return function(result) as Boolean
            11 -> return function(result) as Boolean
            12 -> return function(result) as Boolean
            13 -> return function(result) as Boolean
            14 -> return function(result) as Boolean
            15 -> return function(result) as Boolean
            16 -> return function(result) as Boolean
            17 -> return function(result) as Boolean
            18 -> return function(result) as Boolean
            19 -> return function(result) as Boolean
            20 -> return function(result) as Boolean
            21 -> return function(result) as Boolean
            22 -> return function(result) as Boolean
            23 -> return function(result) as Boolean
            else -> return function(result) as Boolean
        }
    }

    /**
     * For every kind the function's return value is discarded; only its side effects matter, and
     * any exception it throws propagates to the caller.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> function(value)
            1 -> function(value)
            2 -> function(value)
            3 -> function(value)
            4 -> function(value)
            5 -> function(value)
            6 -> function(value)
            7 -> function(value)
            8 -> function(value)
            9 -> function(value)
            10 -> function(value)
            11 -> function(value)
            12 -> function(value)
            13 -> function(value)
            14 -> function(value)
            15 -> function(value)
            16 -> function(value)
            17 -> function(value)
            18 -> function(value)
            19 -> function(value)
            20 -> function(value)
            21 -> function(value)
            22 -> function(value)
            23 -> function(value)
            24 -> function(value)
            25 -> function(value)
            26 -> function(value)
            27 -> function(value)
            28 -> function(value)
            else -> function(value)
        }
    }

    /**
     * Kinds 12, 14 and 24 take the same path as all others: the function runs on the task result
     * and its return value is dropped.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            12 -> function(result)
            14 -> function(result)
            24 -> function(result)
            else -> function(result)
        }
    }

    /**
     * The cast only checks the result against the type listed for the kind and returns it
     * unchanged; because every target type is nullable, null always passes, while a value of
     * another type throws ClassCastException. Kinds below 0 or above 28 fall to the
     * CompletableSource cast.
     */
    override fun apply(t: Any?): Any? {
        when (kind) {
            // Example: SubscriptionProgramUseCase builds kind 0 around NonNullStringMapper, so the
            // setting "true" yields true and passes this Boolean cast, whereas a function
            // returning a String here would throw.
            0 -> return function(t) as Boolean?
            1 -> return function(t) as List<*>?
            2 -> return function(t) as SingleSource<*>?
            3 -> return function(t) as SingleSource<*>?
            4 -> return function(t) as SingleSource<*>?
            5 -> return function(t) as SingleSource<*>?
            6 -> return function(t) as Boolean?
            7 -> return function(t) as CompletableSource?
            8 -> return function(t) as SingleSource<*>?
            9 -> return function(t) as SingleSource<*>?
            10 -> return function(t) as Boolean?
            11 -> return function(t) as List<*>?
            12 -> return function(t) as SingleSource<*>?
            13 -> return function(t) as CompletableSource?
            14 -> return function(t) as SingleSource<*>?
            15 -> return function(t) as Boolean?
            16 -> return function(t) as Boolean?
            17 -> return function(t) as SingleSource<*>?
            18 -> return function(t) as Int?
            19 -> return function(t) as SingleSource<*>?
            20 -> return function(t) as SingleSource<*>?
            21 -> return function(t) as SingleSource<*>?
            22 -> return function(t) as CompletableSource?
            23 -> return function(t) as Boolean?
            24 -> return function(t) as String?
            25 -> return function(t) as SingleSource<*>?
            26 -> return function(t) as SingleSource<*>?
            27 -> return function(t) as Language?
            28 -> return function(t) as CompletableSource?
            else -> return function(t) as CompletableSource?
        }
    }
}
