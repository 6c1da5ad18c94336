/*
 * Rewraps an error as a failed Single of subscription items, leaving the error itself unchanged.
 */
package app.async.tasks

import be.dralera.core.model.dto.SubscriptionItem
import io.reactivex.Single

object WrapErrorLambda : (Throwable) -> Single<List<SubscriptionItem>> {
    override fun invoke(error: Throwable): Single<List<SubscriptionItem>> {
        return Single.error(error)
    }
}
