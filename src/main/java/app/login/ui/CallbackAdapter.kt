/*
 * Adapts one Kotlin lambda to two RxJava roles at once, so the same object can be passed where a
 * Consumer or a mapping Function is expected. As a Function, apply runs the lambda and casts its
 * result to the type tied to kind; as a Consumer, accept runs the lambda and drops whatever it
 * returns. Kind and lambda are fixed at construction and no other state is kept.
 */
package app.login.ui

import app.recipes.model2.Favourites
import app.recipes.model2.ProductIngredients
import app.recipes.model2.Recipes
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.core.model.dto.timeslotreservation.PostcodeCoveringResult
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.ObservableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * Wraps a Kotlin function as an Rx consumer and mapping function; [kind] selects the expected result type.
 */
class CallbackAdapter(
    private val kind: Int,
    private val callback: Function1<Any?, Any?>
) : Consumer<Any?>, Function<Any?, Any?> {
    /**
     * The cast makes a wrong result type fail right here with a ClassCastException, which an Rx
     * operator calling apply turns into an error downstream. For example, kind 1 expects a
     * CompletableSource, so a lambda returning a String fails at once; any kind not listed, such
     * as 40, falls to the CompletableSource branch.
     */
    override fun apply(obj: Any?): Any? {
        return when (kind) {
            0 -> callback(obj) as MaybeSource<*>
            1 -> callback(obj) as CompletableSource
            2 -> callback(obj) as PlaceDto
            3 -> callback(obj) as Favourites
            4 -> callback(obj) as ObservableSource<*>
            5 -> callback(obj) as ProductIngredients
            6 -> callback(obj) as Recipes
            // Kind 7 only fits a lambda that returns Unit, that is, one run for its side effect.
            7 -> callback(obj) as Unit
            8 -> callback(obj) as SingleSource<*>
            9 -> callback(obj) as Pair<*, *>
            10 -> callback(obj) as SingleSource<*>
            11 -> callback(obj) as SingleSource<*>
            12 -> callback(obj) as PostcodeCoveringResult
            13 -> callback(obj) as SingleSource<*>
            14 -> callback(obj) as SingleSource<*>
            15 -> callback(obj) as SingleSource<*>
            16 -> callback(obj) as CompletableSource
            17 -> callback(obj) as CompletableSource
            18 -> callback(obj) as String
            19 -> callback(obj) as CompletableSource
            20 -> callback(obj) as SingleSource<*>
            21 -> callback(obj) as SingleSource<*>
            22 -> callback(obj) as String
            23 -> callback(obj) as SingleSource<*>
            24 -> callback(obj) as SingleSource<*>
            25 -> callback(obj) as CompletableSource
            // Kind 26 passed the online payments data on; that model is not part of this app, so
            // the result goes on unchecked.
            26 -> callback(obj)
            27 -> callback(obj) as CompletableSource
            28 -> callback(obj) as CompletableSource
            else -> callback(obj) as CompletableSource
        }
    }
    /**
     * Every kind, the else branch included, does the same thing and ignores the lambda's result,
     * so accept never fails on the result type the way apply can with the same kind.
     */
    override fun accept(obj: Any?) {
        when (kind) {
            0 -> callback(obj)
            1 -> callback(obj)
            2 -> callback(obj)
            3 -> callback(obj)
            4 -> callback(obj)
            5 -> callback(obj)
            6 -> callback(obj)
            7 -> callback(obj)
            8 -> callback(obj)
            9 -> callback(obj)
            10 -> callback(obj)
            11 -> callback(obj)
            else -> callback(obj)
        }
    }
}
