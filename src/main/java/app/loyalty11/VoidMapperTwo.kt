/*
 * Ignores its input and emits one PreviewDataCallable, constructed with 4, as the Single's only
 * value.
 */
package app.loyalty11

import app.callables.PreviewDataCallable
import io.reactivex.Single
import javax.inject.Inject
import app.checkout2.UseCase

class VoidMapperTwo @Inject constructor() : UseCase<Single<PreviewDataCallable>, Void?> {
    override fun execute(data: Void?): Single<PreviewDataCallable> {
        return Single.just(PreviewDataCallable(4))
    }
}
