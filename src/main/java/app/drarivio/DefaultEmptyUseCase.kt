/*
 * Provides a use case that ignores its Int parameter and builds a Single from
 * PreviewDataCallable(2), run on subscription.
 */
package app.drarivio

import app.callables.PreviewDataCallable
import io.reactivex.Single
import app.checkout2.UseCase
import javax.inject.Inject

class DefaultEmptyUseCase @Inject constructor(
) : UseCase<Single<Any>, Int> {
    override fun execute(params: Int): Single<Any> =
        Single.fromCallable(PreviewDataCallable(2))
}
