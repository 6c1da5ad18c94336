/*
 * Rewraps a throwable as an Observable that only emits that error.
 */
package cart2

import io.reactivex.Observable

object ErrorToResultMapper : (Throwable) -> Observable<Nothing> {

    override operator fun invoke(it: Throwable): Observable<Nothing> {
        return Observable.error(it)
    }
}
