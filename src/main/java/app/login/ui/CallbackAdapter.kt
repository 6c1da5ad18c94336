package app.login.ui

import app.recipes.model2.Favourites
import app.recipes.model2.ProductIngredients
import app.recipes.model2.Recipes
import be.dralera.core.model.dto.addnewcart.OnlinePaymentsData
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.core.model.dto.timeslotreservation.PostcodeCoveringResult

/**
 * Wraps a Kotlin function as an Rx consumer and mapping function; [kind] selects the expected result type.
 */
class CallbackAdapter(
    private val kind: Int,
    private val callback: Function1<Any?, Any?>
) : fw0.f_2<Any?>, fw0.m_2<Any?, Any?> {
    /**
     * The cast target is picked by kind, so a callback that returns the wrong type fails with
     * ClassCastException here rather than further down the stream. Kinds above 28 fall back to the
     * same type as kind 1.
     */
    override fun apply(obj: Any?): Any? {
        return when (kind) {
            0 -> callback(obj) as aw0.p_2
            1 -> callback(obj) as aw0.f_2
            2 -> callback(obj) as PlaceDto
            3 -> callback(obj) as Favourites
            4 -> callback(obj) as aw0.u_2
            5 -> callback(obj) as ProductIngredients
            6 -> callback(obj) as Recipes
            // For kind 7 the callback must return Unit; any other return value fails this cast.
            7 -> callback(obj) as Unit
            8 -> callback(obj) as aw0.b0_2<*>
            9 -> callback(obj) as cx0.j_2
            10 -> callback(obj) as aw0.b0_2<*>
            11 -> callback(obj) as aw0.b0_2<*>
            12 -> callback(obj) as PostcodeCoveringResult
            13 -> callback(obj) as aw0.b0_2<*>
            14 -> callback(obj) as aw0.b0_2<*>
            15 -> callback(obj) as aw0.b0_2<*>
            16 -> callback(obj) as aw0.f_2
            17 -> callback(obj) as aw0.f_2
            18 -> callback(obj) as String
            19 -> callback(obj) as aw0.f_2
            20 -> callback(obj) as aw0.b0_2<*>
            21 -> callback(obj) as aw0.b0_2<*>
            22 -> callback(obj) as String
            23 -> callback(obj) as aw0.b0_2<*>
            24 -> callback(obj) as aw0.b0_2<*>
            25 -> callback(obj) as aw0.f_2
            26 -> callback(obj) as OnlinePaymentsData
            27 -> callback(obj) as aw0.f_2
            28 -> callback(obj) as aw0.f_2
            else -> callback(obj) as aw0.f_2
        }
    }
    /**
     * Every kind makes the same call and drops the result, so kind changes only what apply checks.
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
