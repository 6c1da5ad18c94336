package app.common

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Pairs the value of maybe with the value of single. An empty maybe makes the result fail with
 * NoSuchElementException, so the pair always holds both values.
 */
fun <A : Any, B : Any> maybeConcatWithSingle(maybe: Maybe<A>, single: Single<B>): Single<Pair<A, B>> =
    maybe.toSingle().zipWith(single, BiFunction<A, B, Pair<A, B>> { a, b -> Pair(a, b) })
