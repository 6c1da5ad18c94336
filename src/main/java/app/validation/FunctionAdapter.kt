package app.validation

import aw0.b0_2
import aw0.p_2
import aw0.u_2
import be.dralera.core.model.dto.VatValidationResult
import be.dralera.core.model.dto.order.Route
import be.dralera.core.model.reference.RefDataItems
import be.dralera.core.service.SyncDataJobIntentService

// Wraps a Kotlin function as an Rx consumer and function; kind selects the expected result type.
class FunctionAdapter(
    val kind : Int,
    val function: (Any?) -> Any?
) : fw0.f_2<Any>, fw0.m_2<Any, Any> {

    /**
     * Every kind is handled the same way here: the function runs for its side effect and its
     * result is dropped.
     */
    override fun accept(t: Any?) {
        when (kind) {
            else -> {
                function(t)
            }
        }
    }

    /**
     * Apply returns Any?, so each cast only checks the result at runtime. A null result passes
     * every cast, and a result of the wrong type throws ClassCastException.
     */
    override fun apply(t: Any): Any? {
        return when (kind) {
            // Kinds 0 to 28 must match the type the wrapped function returns. Several kinds share
            // a type, so reusing or renumbering a kind changes which check applies.
            0-> {
                function(t) as VatValidationResult?
            }
            1-> {
                function(t) as b0_2<*>?
            }
            2-> {
                function(t) as List<*>?
            }
            3-> {
                function(t) as RefDataItems?
            }
            4-> {
                function(t) as aw0.f_2?
            }
            5-> {
                function(t) as aw0.f_2?
            }
            6-> {
                function(t) as aw0.f_2?
            }
            7-> {
                function(t) as p_2?
            }
            8-> {
                function(t) as Route?
            }
            9-> {
                function(t) as b0_2<*>?
            }
            10-> {
                function(t) as Boolean?
            }
            11-> {
                function(t) as v11.a_2<*>?
            }
            12-> {
                function(t) as b0_2<*>?
            }
            13-> {
                val jobId = SyncDataJobIntentService.JOB_ID
                function(t) as b0_2<*>?
            }
            14-> {
                val jobId = SyncDataJobIntentService.JOB_ID
                function(t) as aw0.f_2?
            }
            15-> {
                function(t) as aw0.f_2?
            }
            16-> {
                function(t) as u_2<*>?
            }
            17-> {
                function(t) as b0_2<*>?
            }
            18-> {
                function(t) as u_2<*>?
            }
            19-> {
                function(t) as Boolean?
            }
            20-> {
                function(t) as aw0.f_2?
            }
            21-> {
                function(t) as aw0.f_2?
            }
            22-> {
                function(t) as Pair<*,*>?
            }
            23-> {
                function(t) as Map<*,*>?
            }
            24-> {
                function(t) as v11.a_2<*>?
            }
            25-> {
                function(t) as aw0.f_2?
            }
            26-> {
                function(t) as b0_2<*>?
            }
            27-> {
                function(t) as b0_2<*>?
            }
            28-> {
                function(t) as String?
            }
            else -> {
                function(t) as aw0.f_2?
            }
        }
    }

}
