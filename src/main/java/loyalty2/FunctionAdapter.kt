/*
 * Lets one Kotlin function serve as both an RxJava Consumer and an RxJava Function. accept runs
 * the function and drops its result. apply returns the function's result, cast to the type that
 * _api selects. If the result does not match that type, the cast throws ClassCastException when
 * apply is called.
 */
package loyalty2

import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import app.binding.combine.OptionalValue
import be.dralera.data.personal.offers.data.model.dto.cytera.ZenreTorData
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro

class FunctionAdapter : Consumer<Any>, Function<Any, Any> {
    val _api: Int
    val function: Function1<Any, Any>

    constructor(paramInt: Int, paramFunction1: Function1<Any?, Any?>) {
        _api = paramInt
        // The cast is unchecked because generic types are erased, so a wrong function type only
        // shows up later, when apply casts the result.
        function = paramFunction1 as Function1<Any, Any>
    }

    override fun accept(paramObject: Any) {
        when (_api) {
            // The listed codes and the else branch do the same thing, so _api has no effect on
            // accept.
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19 -> {
                function.invoke(paramObject)
                return
            }
            else -> {
                function.invoke(paramObject)
                return
            }
        }
    }

    override fun apply(paramObject: Any): Any {
        return when (_api) {
            0, 6, 9, 13, 14, 15, 22 -> {
                function.invoke(paramObject) as CompletableSource
            }

            1, 2, 5, 10, 11, 12, 16, 18, 19, 21, 26, 28 -> {
                function.invoke(paramObject) as SingleSource<*>
            }

            3 -> {
                function.invoke(paramObject) as ZenreTorData
            }

            4, 7, 20 -> {
                function.invoke(paramObject) as List<*>
            }

            8 -> {
                function.invoke(paramObject)  as SelmeTro
            }

            17 -> {
                function.invoke(paramObject)  as OptionalValue<*>
            }

            // Code 23 returns the result without a cast. Any code not listed falls through to the
            // SingleSource cast.
            23 -> {
                function.invoke(paramObject)
            }
            else -> function.invoke(paramObject)  as SingleSource<*>
        }
    }
}
