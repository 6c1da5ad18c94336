/*
 * Adapts one Kotlin Function1 to both RxJava's Function and Consumer interfaces, so the same
 * lambda can be given to either kind of operator. Each call passes its single argument, null
 * included, straight to the stored callback. Kind is fixed at construction and is read on every
 * call.
 */
package orderdetails2

import app.lansario.LansaRioDto
import app.payment.model.CalendarData
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.core.model.dto.dropin.DropinSessionLog
import be.dralera.core.service.AppInitialDataJobIntentService
import be.dralera.core.service.DraleraFirebaseMessagingService
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import listitem.ListItem2

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Serves as both an Function and an Consumer around one callback. Kind only picks a branch, and
 * every branch passes the argument to that same callback.
 */
class CallbackAdapter(
    val kind: Int,
    val callback: Function1<*, *>
) : Function<Any?, Any?>, Consumer<Any?> {

    /**
     * Calls the callback with t and drops whatever it returns. Any exception the callback throws
     * is not caught here and propagates to the caller of accept.
     */
    override fun accept(t: Any?) {
        // Every numbered branch and the else branch cast to Function1<Any?, Unit>. Generic
        // arguments are erased, so the cast succeeds for any Function1, and t's type is not
        // checked until the callback itself uses t.
        when (kind) {
            0 -> (callback as Function1<Any?, Unit>)(t)

            1 -> (callback as Function1<Any?, Unit>)(t)

            2 -> (callback as Function1<Any?, Unit>)(t)

            3 -> (callback as Function1<Any?, Unit>)(t)

            4 -> (callback as Function1<Any?, Unit>)(t)

            5 -> (callback as Function1<Any?, Unit>)(t)

            6 -> (callback as Function1<Any?, Unit>)(t)

            // Kind 7 hands t to the callback like the others.
            7 -> (callback as Function1<Any?, Unit>)(t)

            8 -> {
                AppInitialDataJobIntentService.JOB_ID
                (callback as Function1<Any?, Unit>)(t)
            }

            9 -> {
                DraleraFirebaseMessagingService.ID
                (callback as Function1<Any?, Unit>)(t)
            }

            10 -> (callback as Function1<Any?, Unit>)(t)

            // Calling through let has the same effect as the direct call in the other branches;
            // kinds 15 and 18 do the same.
            11 -> (callback as Function1<Any?, Unit>).let {
                it(t)
            }

            12 -> (callback as Function1<Any?, Unit>)(t)

            13 -> (callback as Function1<Any?, Unit>)(t)

            14 -> (callback as Function1<Any?, Unit>)(t)

            15 -> (callback as Function1<Any?, Unit>).let {
                it(t)
            }

            16 -> (callback as Function1<Any?, Unit>)(t)

            17 -> (callback as Function1<Any?, Unit>)(t)

            18 -> (callback as Function1<Any?, Unit>).let {
                it(t)
            }

            19 -> (callback as Function1<Any?, Unit>)(t)

            20 -> (callback as Function1<Any?, Unit>)(t)

            21 -> (callback as Function1<Any?, Unit>)(t)

            22 -> (callback as Function1<Any?, Unit>)(t)

            23 -> (callback as Function1<Any?, Unit>)(t)

            24 -> (callback as Function1<Any?, Unit>)(t)

            25 -> (callback as Function1<Any?, Unit>)(t)

            26 -> (callback as Function1<Any?, Unit>)(t)

            27 -> (callback as Function1<Any?, Unit>)(t)

            28 -> (callback as Function1<Any?, Unit>)(t)

            else -> (callback as Function1<Any?, Unit>)(t)
        }
    }

    /**
     * Returns whatever the callback returns, null included, typed as Any?. The caller must cast
     * the result to the type that its callback produces.
     */
    override fun apply(it: Any?): Any? {
        // The return types written in these casts differ by kind, for example Int for 3 and 14,
        // Boolean for 11 and ListItem2? for 24 and 26. Every branch still makes the same single
        // call with it, so kind does not change the result.
        return when (kind) {
            0 -> (callback as Function1<Any?, List<*>?>)(it)

            1 -> {
                (callback as Function1<Any?, Iterable<*>?>)(it)
            }

            2 -> {
                (callback as Function1<Any?, Any?>)(it)
            }

            3 -> (callback as Function1<Any?, Int>)(it)

            4 -> (callback as Function1<Any?, LansaRioDto>)(it)

            5 -> (callback as Function1<Any?, Any?>)(it)

            6 -> (callback as Function1<Any?, Any?>)(it)

            7 -> (callback as Function1<Any?, CalendarData>)(it)

            8 -> (callback as Function1<Any?, Any?>)(it)

            9 -> (callback as Function1<Any?, Any?>)(it)

            10 -> (callback as Function1<Any?, Any?>)(it)

            11 -> (callback as Function1<Any?, Boolean>)(it)

            12 -> (callback as Function1<Any?, Any?>)(it)

            13 -> (callback as Function1<Any?, Any?>)(it)

            14 -> (callback as Function1<Any?, Int>)(it)

            15 -> (callback as Function1<Any?, Any?>)(it)

            16 -> (callback as Function1<Any?, Any?>)(it)

            17 -> (callback as Function1<Any?, DropinSessionLog?>)(it)

            18 -> (callback as Function1<Any?, Any?>)(it)

            19 -> (callback as Function1<Any?, Any?>)(it)

            20 -> (callback as Function1<Any?, Any?>)(it)

            21 -> (callback as Function1<Any?, Any?>)(it)

            22 -> (callback as Function1<Any?, TrackedProduct>)(it)

            23 -> (callback as Function1<Any?, Any?>)(it)

            24 -> (callback as Function1<Any?, ListItem2?>)(it)

            25 -> (callback as Function1<Any?, SelmeTroData?>)(it)

            26 -> (callback as Function1<Any?, ListItem2?>)(it)

            27 -> (callback as Function1<Any?, List<*>>)(it)

            // Kind 28, and every kind outside 0 to 28 (negatives included) through the else branch
            // below, reaches the callback in the same way.
            28 -> (callback as Function1<Any?, Any?>)(it)

            else -> (callback as Function1<Any?, Any?>)(it)
        }
    }
}
