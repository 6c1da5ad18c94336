/*
 * Lets one Kotlin one-argument function act as both an RxJava Consumer and an RxJava Function.
 * accept runs the function and discards its result. apply runs it and casts the result to the type
 * that switchingId selects.
 */
package registration2

import app.navigation16.LinkNavigation
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import be.dralera.core.model.reference.PasswordRule

class FunctionAdapter(val switchingId: Int, val function: Function1<@ParameterName(name = "t") Any?, @ParameterName(name = "result") Any?>) : Consumer<Any>, Function<Any, Any?> {

    @Throws(Exception::class)
    override fun accept(t: Any) {
        this.function.invoke(t)
    }

    @Throws(Exception::class)
    override fun apply(t: Any): Any? {
        // Ids 2, 9 and 11 give SingleSource, 7 gives CompletableSource, 10 gives PasswordRule and
        // 13 gives String. Any unlisted id, such as 3, also falls through to SingleSource. The
        // casts are to nullable types, so a null result passes through, but a result of another
        // type throws ClassCastException.
        return when (switchingId) {
            2, 9, 11, 14, 15, 16, 19, 27, 28 -> function.invoke(t) as SingleSource<*>?
            else -> when (switchingId) {
                7, 17 -> function.invoke(t) as CompletableSource?
                10 -> function.invoke(t) as PasswordRule?
                12,
                18 -> function.invoke(t) as Boolean?
                13 -> function.invoke(t) as String?
                20, 21, 22, 23, 24, 25, 26 -> function.invoke(t) as LinkNavigation?
                else -> this.function.invoke(t) as SingleSource<*>?
            }
        }
    }
}
