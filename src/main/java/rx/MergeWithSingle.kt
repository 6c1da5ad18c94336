package rx

import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Subscribes to both Singles and emits their values as one Pair, this Single's value first. The
 * first error from either side ends the result.
 */
fun <A : Any, B : Any> Single<A>.mergeWithSingle(other: Single<B>): Single<Pair<A, B>> =
    Single.zip(this, other, BiFunction { first: A, second: B -> Pair(first, second) })
