/*
 * Groups the home page's data sources behind one injected object. Its own methods use only three
 * dependencies: the loyalty toggle use case, the bottom CMS use case and the configuration loader.
 * Outside callers read gambitInteractor, homePageRepository and bottomCarouselSlotMapper straight
 * from the instance; BottomCarouselAssembler reads the last two, and the composite loader reaches
 * gambitInteractor.
 */
package home2

import app.callables2.ConfigurationRepository
import app.config3.ConfigurationLoader
import app.criteo.banner.CriteoBannerUseCase
import app.featuretoggles.FeatureToggleFlowByType
import gambit2.GambitBannersUseCase
import app.homepage.api.HomepageDataSource
import app.cms.entity.StaticComponentEntity
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import app.home.mapping.CarouselComponentMapper
import app.home.mapping.CarouselSkeletonMapper
import app.home.mapping.CmsComponentMapper
import singletons.SingletonBase
import app.toggles.FeatureToggles
import javax.inject.Inject

/**
 * gambitInteractor, homePageRepository and bottomCarouselSlotMapper are public because the home
 * page and bottom carousel loaders reach them through this assembler.
 */
class HomeSectionsAssembler @Inject constructor(
    val gambitInteractor: GambitBannersUseCase,
    private val observeBottomCmsContentUseCase: ObserveBottomCmsContentUseCase,
    private val loadConfigurationUseCase: ConfigurationLoader,
    private val observeZenreTorBannerComponentUseCase: DrariVioBannerProvider,
    private val criteoImageBannerUseCase: CriteoBannerUseCase,
    private val fetchLoyaltyProgramToggleValueUseCase: FeatureToggleFlowByType,
    val homePageRepository: HomepageDataSource,
    private val configurationRepository: ConfigurationRepository,
    val bottomCarouselSlotMapper: CarouselComponentMapper,
    private val carouselSkeletonMapper: CarouselSkeletonMapper,
    private val featureTogglesRepository: FeatureToggles,
    internal val mapper: CmsComponentMapper
) {
    /**
     * Hands the toggle to the loyalty toggle use case unchanged. isCyteRaEnabled passes null, and
     * its combiner names that result isIbiza.
     */
    fun fetchLoyaltyToggle(toggle: SingletonBase?): Single<Boolean> = fetchLoyaltyProgramToggleValueUseCase.execute(toggle)

    /** Streams the stored bottom CMS content (the static components), again on every change. */
    @Suppress("UNCHECKED_CAST")
    fun loadBottomCms(): Flowable<List<StaticComponentEntity>> =
        observeBottomCmsContentUseCase.execute(null) as Flowable<List<StaticComponentEntity>>

    /**
     * True only when both the toggle and the "feature.flash.offers.enabled" configuration value
     * are true. The configuration text goes through String.toBoolean, so "TRUE" counts but "1" or
     * "yes" do not. For example, toggle true and config "false" give false. If either source
     * fails, the zipped Single fails as well.
     */
    fun isCyteRaEnabled(): Single<Boolean> {
        return Single.zip(
                fetchLoyaltyToggle(null),
                loadConfigurationUseCase.execute("feature.flash.offers.enabled")
                        .map { it.toBoolean() },
                BiFunction<Boolean, Boolean, Boolean> { isIbiza, cyteRaEnabled -> isIbiza && cyteRaEnabled }
        )
    }
}
