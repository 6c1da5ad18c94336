/*
 * Combines two stream values into a pair of a Boolean flag and a triple's first element.
 */
package home3

import io.reactivex.functions.BiFunction

class CombineHomeFlags<T1, T2, R> : BiFunction<Any, Any, Pair<Boolean, Any?>> {

    override fun apply(isLoading: Any, cartResult: Any): Pair<Boolean, Any?> {
        // Both casts throw ClassCastException unless the inputs are a Triple and a Boolean.
        val result = cartResult as Triple<*, *, *>
        val cachedLoyaltyId = isLoading as Boolean
        return Pair(cachedLoyaltyId, result.first)
    }
}
