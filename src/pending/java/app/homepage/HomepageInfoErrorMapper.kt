package app.homepage

import io.reactivex.Single

/**
 * Re-emits the mapped failure as an error; never recovers with data.
 */
class HomepageInfoErrorMapper(val repository: CompositeHomepageRepository): (Throwable) -> Single<HomepageGeneralInfoResponse> {
  override fun invoke(throwable: Throwable): Single<HomepageGeneralInfoResponse> =
      Single.error(repository.httpErrorHandler.mapThrowable(throwable, null))
}
