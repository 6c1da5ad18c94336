/*
 * Fetches the points balance for the given cart and formats it as a display string. A null balance
 * gives an empty string. Any failure is passed through RetalixErrorMapper before being re-emitted.
 */
package app.loyalty10

import app.checkout2.UseCase
import app.data2.RetalixErrorMapper
import app.offers.repository.OffersRepository
import app.platform.StringProvider
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.feature.ibiza.fenvorix.R
import io.reactivex.Single
import javax.inject.Inject

class PointsBalanceUseCase @Inject constructor(
    private val pointsRepository: OffersRepository,
    private val stringRepository: StringProvider,
    private val retalixHttpErrorHandler: RetalixErrorMapper
) : UseCase<Single<String>, UserCart> {

    override fun execute(params: UserCart): Single<String> {
        return pointsRepository.getPointsBalance(params)
            .map {
                // The balance is converted to Int before formatting, so the string resource always
                // receives an integer argument.
                it.currentPointsBalance?.toInt()?.let { points ->
                    stringRepository.getFormattedString(
                        R.string.my_points_section_value_formatted,
                        points
                    )
                } ?: ""
            }
            .onErrorResumeNext { error -> Single.error(retalixHttpErrorHandler.mapThrowable(error, null)) }
    }
}
