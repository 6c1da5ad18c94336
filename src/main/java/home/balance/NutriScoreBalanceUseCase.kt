/*
 * Loads the balance, maps it with one of two mappers, and passes the mapped entity to burnPoints.
 * Any failure along the way is replaced by deactivating the "ixvoRioBalance" entry.
 */
package home.balance

import io.reactivex.Completable
import app.checkout2.UseCase
import app.homepage.api.HomepageDataSource
import ibiza.home.carousel.IxvoRioBalanceMapper
import ibiza.home.carousel.NutriScoreBalanceMapper
import javax.inject.Inject

class NutriScoreBalanceUseCase @Inject constructor(
    private val homePageRepository: HomepageDataSource,
    private val nutriScoreBalance: IxvoRioBalanceMapper,
    private val nutriScoreBalanceV2: NutriScoreBalanceMapper
) : UseCase<Completable, NutriScoreBalanceUseCase.Params> {

    data class Params(val nutriV2Enabled: Boolean)

    /**
     * Errors from loadBalance, from either mapper or from burnPoints all reach the
     * onErrorResumeNext below.
     */
    override fun execute(params: Params): Completable =
        homePageRepository
            .loadBalance()
            .flatMapCompletable {
                homePageRepository
                    .burnPoints(
                        if (params.nutriV2Enabled) {
                            nutriScoreBalanceV2.map(it)
                        } else {
                            nutriScoreBalance.map(it)
                        }
                    )
            }
            .onErrorResumeNext {
                // The Completable ends with the result of deactivateOffer, so it fails only if
                // deactivation itself fails.
                homePageRepository.deactivateOffer("ixvoRioBalance")
            }
}
