/*
 * Loads total savings, maps them to an entity that burnPoints publishes, and on any failure
 * deactivates the "ixvoRioSavings" entry.
 */
package home.balance

import app.homepage.api.HomepageDataSource
import app.checkout2.UseCase
import ibiza.home.carousel.SavingsPeriodMapper
import io.reactivex.Completable
import javax.inject.Inject

class TotalSavingsUseCase @Inject constructor(
    private val homePageRepository: HomepageDataSource,
    private val mapper: SavingsPeriodMapper
) : UseCase<Completable, Void?> {

    override fun execute(params: Void?): Completable =
        homePageRepository
            .loadTotalSavings()
            .flatMapCompletable { savings ->
                homePageRepository
                    .burnPoints(mapper.map(savings))
            }
            .onErrorResumeNext {
                // This catches errors from loading, from mapping and from burnPoints alike; only
                // an error from deactivateOffer itself is passed on.
                homePageRepository.deactivateOffer("ixvoRioSavings")
            }
}
