/*
 * Adapts one Kotlin lambda to RxJava's Consumer and Function interfaces, so the same object can be
 * passed to subscribe-style and map-style operators. accept runs the lambda and drops its result,
 * while apply returns that result after a runtime cast whose target depends on kind. The cast
 * never converts the value; it only checks its class, so a mismatch throws ClassCastException out
 * of apply.
 */
package app.validation

import be.dralera.core.model.dto.VatValidationResult
import be.dralera.core.model.dto.order.Route
import be.dralera.core.model.reference.RefDataItems
import be.dralera.core.service.SyncDataJobIntentService
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

// Wraps a Kotlin function as an Rx consumer and function; kind selects the expected result type.
class FunctionAdapter(
    val kind : Int,
    val function: (Any?) -> Any?
) : Consumer<Any>, Function<Any, Any> {

    override fun accept(t: Any?) {
        // The when has only an else branch, so kind has no effect here and every call simply runs
        // function.
        when (kind) {
            else -> {
                function(t)
            }
        }
    }

    /**
     * All casts are to nullable types, so a null result passes every branch. Example: kind 10 with
     * a lambda returning "yes" fails the Boolean? cast, while kind 2 accepts any List whatever its
     * elements, because the star projection checks only the class.
     */
    override fun apply(t: Any): Any? {
        return when (kind) {
            0-> {
                function(t) as VatValidationResult?
            }
            1-> {
                function(t) as SingleSource<*>?
            }
            2-> {
                function(t) as List<*>?
            }
            3-> {
                function(t) as RefDataItems?
            }
            4-> {
                function(t) as CompletableSource?
            }
            5-> {
                function(t) as CompletableSource?
            }
            6-> {
                function(t) as CompletableSource?
            }
            7-> {
                function(t) as MaybeSource<*>?
            }
            8-> {
                function(t) as Route?
            }
            9-> {
                function(t) as SingleSource<*>?
            }
            10-> {
                function(t) as Boolean?
            }
            11-> {
                function(t) as Publisher<*>?
            }
            12-> {
                function(t) as SingleSource<*>?
            }
            13-> {
                val jobId = SyncDataJobIntentService.JOB_ID
                function(t) as SingleSource<*>?
            }
            14-> {
                val jobId = SyncDataJobIntentService.JOB_ID
                function(t) as CompletableSource?
            }
            15-> {
                function(t) as CompletableSource?
            }
            16-> {
                function(t) as ObservableSource<*>?
            }
            17-> {
                function(t) as SingleSource<*>?
            }
            18-> {
                function(t) as ObservableSource<*>?
            }
            19-> {
                function(t) as Boolean?
            }
            20-> {
                function(t) as CompletableSource?
            }
            21-> {
                function(t) as CompletableSource?
            }
            22-> {
                function(t) as Pair<*,*>?
            }
            23-> {
                function(t) as Map<*,*>?
            }
            24-> {
                function(t) as Publisher<*>?
            }
            25-> {
                function(t) as CompletableSource?
            }
            26-> {
                function(t) as SingleSource<*>?
            }
            27-> {
                function(t) as SingleSource<*>?
            }
            28-> {
                function(t) as String?
            }
            else -> {
                // Kinds without their own branch, such as 29 or a negative value, are checked
                // against CompletableSource, as kinds 4, 5, 6, 14, 15, 20, 21 and 25 are.
                function(t) as CompletableSource?
            }
        }
    }

}
