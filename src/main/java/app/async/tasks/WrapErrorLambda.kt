package app.async.tasks

import aw0.x_2
import be.dralera.core.model.dto.SubscriptionItem

/**
 * Passes the error on unchanged, typed as a subscription-list result.
 */
object WrapErrorLambda : (Throwable) -> x_2<List<SubscriptionItem>> {
    override fun invoke(error: Throwable): x_2<List<SubscriptionItem>> {
        return x_2.i(error)
    }
}
