/*
 * Pairs a String-keyed map with a list. The result has the shape that LoyaltyConfigApplier casts
 * its input to.
 */
package loyalty.link2

import io.reactivex.functions.BiFunction

class MapAndListCombiner<T1, T2, R> : BiFunction<Any, Any, Any> {

    override fun apply(first: Any, second: Any): Any {
        return Pair<Any?, Any?>(
            first as Map<out String, Any?>,
            second as List<Any?>
        )
    }
}
