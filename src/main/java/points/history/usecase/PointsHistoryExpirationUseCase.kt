/*
 * Loads point expiration data for a cart and maps it to list items, translating selected server
 * failures into AppException.PointsHistoryException. execute chains the repository call, the
 * mapper and an error handler. The handler rewrites only two cases and passes every other error
 * through unchanged.
 */
package points.history.usecase

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.points.history.R
import app.checkout2.UseCase
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerGenericException
import io.reactivex.Single
import listitem.ListItem2 as ListItem
import points.history5.PointsExpirationMapper
import points.history4.PointsHistoryRepository
import retrofit2.HttpException
import app.platform.StringProvider
import javax.inject.Inject

class PointsHistoryExpirationUseCase @Inject constructor(
    private val pointsHistoryRepository: PointsHistoryRepository,
    private val stringRepository: StringProvider,
    private val pointsHistoryExpirationMapper: PointsExpirationMapper
) : UseCase<Single<List<ListItem>>, UserCart> {

    override fun execute(params: UserCart): Single<List<ListItem>> {
        // onErrorResumeNext sits after map, so failures from the repository and from the mapper
        // both reach handlePointsError.
        return pointsHistoryRepository.getPointsExpiration(params)
            .map<List<ListItem>>(pointsHistoryExpirationMapper::map)
            .onErrorResumeNext(::handlePointsError)
    }

    /**
     * Every branch returns Single.error, so the stream never recovers with a value; the handler
     * only chooses which exception is emitted.
     */
    private fun handlePointsError(throwable: Throwable): Single<List<ListItem>> = when {
        throwable is ServerGenericException -> {
            // Only an HTTP 403 carried as the cause of a ServerGenericException is rewritten, with
            // a message from string resources and a fixed reason code. Any other status, such as
            // 500, or any other cause takes the else branch.
            if (throwable.cause is HttpException && (throwable.cause as HttpException).code() == 403) {
                Single.error(
                    AppException.PointsHistoryException(
                        stringRepository.getString(R.string.custom_is_not_ibiza_member),
                        "customerNotIbizaMember"
                    )
                )
            } else {
                // Re-emits the original ServerGenericException, so callers still see its HTTP
                // cause.
                Single.error(throwable)
            }
        }
        throwable is ApiException -> {
            // For the reason code "noLinkedPrideRel", the server's message is kept (empty if
            // null) together with the same reason code. Any other ApiException reason code is
            // re-emitted as the original error.
            throwable.takeIf { it.reasonCode == "noLinkedPrideRel" }
                ?.let {
                    Single.error(
                        AppException.PointsHistoryException(
                            message = it.message.orEmpty(),
                            reasonCode = it.reasonCode
                        )
                    )
                }
                ?: Single.error(throwable)
        }
        else -> Single.error(throwable)
    }
}
