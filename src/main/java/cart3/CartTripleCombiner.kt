package cart3

import io.reactivex.functions.BiFunction

// Joins the label with the pair emitted by the fetch cart state stream.
class CartTripleCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(first: T1, second: T2): R {
        // These casts throw ClassCastException unless second is a Pair and first is a String.
        val pair = second as Pair<*, *>
        val s = first as String
        return Triple(s, pair.first, pair.second) as R
    }
}
