package extensions

import io.reactivex.rxjava3.core.Single

/**
 * Runs both singles and emits their results together; fails as soon as either fails.
 */
fun <A : Any, B : Any> zipToPair(first: Single<A>, second: Single<B>): Single<Pair<A, B>> =
    Single.zip(first, second) { a, b -> Pair(a, b) }
