/*
 * Ignores its input and emits one PlaceholderContentCallable, constructed with 5, as soon as it is
 * subscribed.
 */
package app.loyalty11

import app.cytera.impl.PlaceholderContentCallable
import io.reactivex.Single
import javax.inject.Inject
import app.checkout2.UseCase

class VoidMapperThree @Inject constructor() : UseCase<Single<PlaceholderContentCallable>, Void?> {
    override fun execute(data: Void?): Single<PlaceholderContentCallable> {
        return Single.just(PlaceholderContentCallable(5))
    }
}
