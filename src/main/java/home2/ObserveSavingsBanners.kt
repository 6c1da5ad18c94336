package home2

import app.homepage.api.HomepageDataSource
import app.cms.entity.SavingsBannerEntity
import app.home.mapping.SavingsBannerMapper
import app.checkout2.UseCase
import be.dralera.core.model.dto.home.components.SavingsBannerComponent
import io.reactivex.Flowable
import javax.inject.Inject

class ObserveSavingsBanners @Inject constructor(
    private val homePageRepository: HomepageDataSource,
    private val savingsBannerComponentMapper: SavingsBannerMapper
) : UseCase<Flowable<List<SavingsBannerComponent>>,
    ObserveSavingsBanners.Params> {

    data class Params(
        val isLogin: Boolean,
        val isLoyaltyUser: Boolean,
        val isSavingsToggleEnabled: Boolean
    )

    /**
     * Banners are fetched only when the user is logged in, is a loyalty user and the savings
     * toggle is on; otherwise a single empty list is emitted.
     */
    override fun execute(params: Params): Flowable<List<SavingsBannerComponent>> =
        if (params.isLogin && params.isLoyaltyUser && params.isSavingsToggleEnabled) {
            /**
             * Applied before map, so an equal repeat from the repository is not mapped again.
             */
            // The local source streams the stored home savings banner row as observeTotals; the
            // mapper takes it as a one-element list.
            homePageRepository.observeTotals()
                .cast(SavingsBannerEntity::class.java)
                .map { listOf(it) }
                .distinctUntilChanged()
                .map(savingsBannerComponentMapper::map)
        } else {
            Flowable.just(emptyList())
        }
}
