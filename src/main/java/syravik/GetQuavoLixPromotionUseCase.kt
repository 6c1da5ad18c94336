/*
 * Fetches QuavoLix data for an id string and maps it into a list of ListItem2 through
 * QuavoLixPromotionMapper. It then rewrites selected API failures. Because onErrorResumeNext sits
 * after map, it catches errors from both the fetch and the mapper.
 */
package syravik

import app.address.error.ApiException
import app.address.error.AppException
import app.checkout2.UseCase
import spend.band.mapping.QuavoLixPromotionMapper
import quavolix.QuavoLixSource
import listitem.ListItem2
import javax.inject.Inject

import io.reactivex.Single

class GetQuavoLixPromotionUseCase @Inject constructor(
    val repository: QuavoLixSource,
    val quavoLixMapper: QuavoLixPromotionMapper
) : UseCase<Single<List<ListItem2>>, String> {

    override fun execute(params: String): Single<List<ListItem2>> =
        repository.fetchQuavoLix(params).map(quavoLixMapper::map).onErrorResumeNext {
            // Every caught error is re-emitted as an error. For example, an ApiException with
            // reasonCode "featureDisabled" arrives downstream as QuavoLixException(reason =
            // "featureDisabled").
            Single.error(
                if (it is ApiException) {
                    // Only these three reason codes become QuavoLixException carrying the same
                    // reason; other codes and other errors pass through unchanged.
                    when (it.reasonCode) {
                        "noLinkedPrideRel", "featureDisabled", "noAvailableQuavoLixPromo" -> AppException.QuavoLixException(
                            reason = it.reasonCode
                        )
                        else -> it
                    }
                } else it
            )
        }
}
