package home.balance

import io.reactivex.functions.Function

/**
 * Applies the given mapping function as an RxJava Function. The code tells apart the places that
 * build one.
 */
class MapWrapper<T, R>(private val code: Int, private val mapper: (T) -> R) : Function<T, R> {
    override fun apply(value: T): R = mapper(value)
}
