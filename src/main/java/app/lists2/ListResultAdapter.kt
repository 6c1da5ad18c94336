/*
 * Wraps one untyped function so it can serve as both an RxJava Consumer and Function. As a
 * consumer it calls the function and drops the result. As a function it calls it and casts the
 * result to the type picked by kind, so a result of the wrong type fails with a cast exception
 * inside the stream at apply time rather than where the adapter is built.
 */
package app.lists2

import app.binding.combine.OptionalValue
import app.recipes.model2.FavouriteToggle
import app.recipes.model2.Recipe
import app.recipes.model2.Recipes
import be.dralera.core.model.dto.place.PlaceDto
import be.dralera.feature.synomex.synomex_data.model.ingredients.Sort
import io.reactivex.CompletableSource
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class ListResultAdapter(val kind: Int, val function: Function1<Any?, Any?>) : Consumer<Any?>, Function<Any?, Any?> {
    override fun accept(t: Any?) {
        function(t)
    }

    override fun apply(t: Any?): Any? {
        // Each kind fixes one cast, e.g. 3 expects a SingleSource and 8 a String; kind 13 returns
        // the result uncast, and any kind below 0 or above 28 takes the Boolean cast.
        return when(kind) {
            0 -> function(t) as List<*>
            1 -> function(t) as CompletableSource
            2 -> function(t) as CompletableSource
            3 -> function(t) as SingleSource<*>
            4 -> function(t) as List<*>
            5 -> function(t) as OptionalValue<*>
            6 -> function(t) as CompletableSource
            7 -> function(t) as CompletableSource
            8 -> function(t) as String
            9 -> function(t) as SingleSource<*>
            10 -> function(t) as OptionalValue<*>
            11 -> function(t) as CompletableSource
            12 -> function(t) as SingleSource<*>
            // The only branch that lets a null result through, since every other branch casts to a
            // non-null type and throws on null.
            13 -> function(t)
            14 -> function(t) as SingleSource<*>
            15 -> function(t) as Boolean
            16 -> function(t) as CompletableSource
            17 -> function(t) as List<*>
            18 -> function(t) as SingleSource<*>
            19 -> function(t) as OptionalValue<*>
            20 -> function(t) as List<*>
            21 -> function(t) as CompletableSource
            22 -> function(t) as SingleSource<*>
            23 -> function(t) as PlaceDto
            24 -> function(t) as FavouriteToggle
            25 -> function(t) as Sort
            26 -> function(t) as Recipe
            27 -> function(t) as Recipes
            28 -> function(t) as Unit
            else -> function(t) as Boolean
        }
    }
}
