/*
 * Builds the slot list for a "flex" page from a count of dynamic banners and loads banners for it
 * through GambitBannersUseCase.
 */
package gambit2

import io.reactivex.Single
import be.dralera.feature.gambit.data.model.GambitBannerComponent
import slots.GambitSlot

class FlexBannerSlotsBuilder(
    private val useCase: GambitBannersUseCase,
    private val pageType: String,
    private val keywords: List<String>,
    private val query: String
) : (Int) -> Single<List<GambitBannerComponent>> {
    // One mid slot per dynamic banner, followed by the top slot
    override fun invoke(dynamicBannersNumber: Int) = useCase.loadBanners(
        "flex",
        pageType,
        keywords,
        query,
        Single.just(
            (1..dynamicBannersNumber).map { GambitSlot.buildSlot("app_mid", it.toString()) }
                .plus(listOf("app_top"))
        )
    )
}
