/*
 * Error fallback for the general homepage info call: it emits the throwable mapped by
 * httpErrorHandler, with null as the second argument.
 */
package app.homepage

import app.order.model.OrdersAndCampaigns
import io.reactivex.Single

class HomepageInfoErrorMapper(val repository: CompositeHomepageRepository): (Throwable) -> Single<OrdersAndCampaigns> {
  override fun invoke(throwable: Throwable): Single<OrdersAndCampaigns> =
      Single.error(repository.httpErrorHandler.mapThrowable(throwable, null))
}
