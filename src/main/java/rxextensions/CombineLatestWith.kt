package rxextensions

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Pairs the latest value of each source; nothing is emitted when the Maybe completes empty.
 */
fun <A : Any, B : Any> combineLatestWith(first: Maybe<A>, second: Single<B>): Observable<Pair<A, B?>> =
    Observable.combineLatest(
        first.toObservable(),
        second.toObservable(),
        BiFunction<A, B, Pair<A, B?>> { a, b -> Pair(a, b) }
    )
