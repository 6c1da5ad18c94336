package common

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Runs both and emits their results together; fails as soon as either fails.
 */
fun <A : Any, B : Any> Single<A>.zipWithPair(other: Single<B>): Single<Pair<A, B>> =
    Single.zip(this, other, BiFunction { a, b -> a to b })

/**
 * Emits both results together; completes empty when either completes empty.
 */
fun <A : Any, B : Any> Maybe<A>.zipWithPair(other: Maybe<B>): Maybe<Pair<A, B>> =
    Maybe.zip(this, other, BiFunction { a, b -> a to b })
