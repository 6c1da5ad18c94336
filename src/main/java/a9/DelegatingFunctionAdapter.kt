/*
 * Wraps one lambda so it can serve as an RxJava Predicate, Function or Consumer and a Play
 * services OnSuccessListener, with every interface method passing its argument straight to
 * function. The kind value is stored and branched on, but each branch makes the same call, so kind
 * never changes the result.
 */
package a9

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class DelegatingFunctionAdapter(
    val kind: Int,
    val function: (Any?) -> Any?
) : Predicate<Any?>, OnSuccessListener<Any?>, Function<Any?, Any?>, Consumer<Any?> {

    /**
     * Discards the result of function, so only its side effects matter here.
     */
    override fun accept(t: Any?) {
        function.invoke(t)
    }

    /**
     * Returns whatever function returns for t, for every kind, including values outside 0 to 28.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            0 -> function.invoke(t)
            1 -> function.invoke(t)
            2 -> function.invoke(t)
            3 -> function.invoke(t)
            4 -> function.invoke(t)
            5 -> function.invoke(t)
            6 -> function.invoke(t)
            7 -> function.invoke(t)
            8 -> function.invoke(t)
            9 -> function.invoke(t)
            10 -> function.invoke(t)
            11 -> function.invoke(t)
            12 -> function.invoke(t)
            13 -> function.invoke(t)
            14 -> function.invoke(t)
            15 -> function.invoke(t)
            16 -> function.invoke(t)
            17 -> function.invoke(t)
            18 -> function.invoke(t)
            19 -> function.invoke(t)
            20 -> function.invoke(t)
            21 -> function.invoke(t)
            22 -> function.invoke(t)
            23 -> function.invoke(t)
            24 -> function.invoke(t)
            25 -> function.invoke(t)
            26 -> function.invoke(t)
            27 -> function.invoke(t)
            28 -> function.invoke(t)
            else -> function.invoke(t)
        }
    }

    override fun onSuccess(t: Any?) {
        when (kind) {
            8 -> function.invoke(t)
            // Kind 8 and every other kind invoke function alike.
            else -> function.invoke(t)
        }
    }

    /**
     * Casts the result of function to Boolean, so a null or non-Boolean result throws instead of
     * yielding false.
     */
    override fun test(t: Any?): Boolean {
        return when (kind) {
            else ->
                function.invoke(t) as Boolean
        }
    }
}
