/*
 * Fetches the points balance for a cart and turns it into display strings. These are the raw
 * balance, a dot-grouped balance, the expiring amount, a reformatted expiry date and a title
 * chosen by whether any points expire. Repository failures are translated. An HTTP 400 becomes a
 * BurnPointsException with a not-a-member text. An ApiException with reason noLinkedPrideRel
 * becomes a BurnPointsException carrying that reason. Every other error passes through unchanged.
 */
package app.points3

import app.address.error.ApiException
import app.address.error.AppException
import app.charity2.PointsBalanceDataDto
import app.checkout2.UseCase
import app.offers.repository.OffersRepository
import app.platform.StringProvider
import app.scope.DateFormatting
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.offers.overview.R
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class PointsBalanceProvider @Inject constructor(
    private val pointsRepository: OffersRepository,
    private val stringRepository: StringProvider,
    private val timeFormatter: DateFormatting
) : UseCase<Single<PointsBalanceDataDto>, UserCart> {

    override fun execute(params: UserCart): Single<PointsBalanceDataDto> {
        return pointsRepository.getPointsBalance(params).map {
            // Worked example for the grouped balance: 1234567 reversed is 7654321, which chunks
            // into 765, 432 and 1. Joined, that gives 765.432.1, which is reversed back to
            // 1.234.567.
            PointsBalanceDataDto(
                currentPointsBalance = "${it.currentPointsBalance}",
                // groups the digits by three, separated with dots
                currentPointsBalanceFormatted = "${it.currentPointsBalance}".reversed().chunked(3).joinToString(".").reversed(),
                expirationAmount = "${it.expirationAmount}",
                expirationDate = timeFormatter.convertDate(
                    fromTimeZoneIndex = 0, toTimeZoneIndex = 0,
                    currentDate = (it.expirationDate ?: ""),
                    currentFormat = "dd/MM/yyyy HH:mm:ss",
                    toPattern = "dd MMMM, yyyy"
                ),
                titleRes = if ((it.currentPointsBalance == 0) || (it.expirationAmount == null) || (it.expirationAmount == 0)) {
                    // This title is used when the balance is zero or nothing is due to expire,
                    // meaning the amount is null or 0.
                    stringRepository.getString(R.string.points_expire_text_check_history)
                } else {
                    // Otherwise the title is filled with the expiring amount and the expiry date,
                    // converted with the same patterns as expirationDate.
                    String.format(
                        stringRepository
                            .getFormattedString(
                                R.string.points_history_expiration_points_title_android,
                                "${it.expirationAmount}",
                                timeFormatter.convertDate(
                                    fromTimeZoneIndex = 0, toTimeZoneIndex = 0,
                                    currentDate = (it.expirationDate ?: ""),
                                    currentFormat = "dd/MM/yyyy HH:mm:ss",
                                    toPattern = "dd MMMM, yyyy"
                                )
                            )
                    )
                }
            )
        }.onErrorResumeNext {
            // Only the two cases below are rewritten. Every other branch rethrows the original
            // throwable.
            when (it) {
                is HttpException -> if (it.code() == 400) {
                    // A 400 response is treated as the customer not being a member. This exception
                    // carries a user-facing text from resources, unlike the noLinkedPrideRel one.
                    Single.error(
                        AppException.BurnPointsException(
                            text = stringRepository.getString(R.string.custom_is_not_ibiza_member),
                            reasonCode = "customerNotIbizaMember"
                        )
                    )
                } else {
                    // HTTP errors with any other status code keep the original exception.
                    Single.error(it)
                }

                is ApiException -> if (it.reasonCode == "noLinkedPrideRel") {
                    // Only the reason code is set here, with no text.
                    Single.error(
                        AppException.BurnPointsException(
                            reasonCode = "noLinkedPrideRel"
                        )
                    )
                } else {
                    Single.error(it)
                }

                else -> Single.error(it)
            }
        }
    }
}
