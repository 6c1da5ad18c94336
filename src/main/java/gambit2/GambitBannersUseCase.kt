/*
 * Gathers the inputs for an ad request from several flag and user sources and combines them into
 * one GambitParameters. It initializes the SDK with the resolved account, then loads ads only when
 * the enabled flag is true. The caller supplies the slot names as a Single, and the ads that come
 * back are mapped into banner components. Nothing is requested until the returned Single is
 * subscribed.
 */
package gambit2

import app.advertisement.AdvertisementAccountFlagUseCase
import app.advertisement.AdvertisementDebugUseCase
import app.advertisement.AdvertisementEnabledUseCase
import app.advertisement.MaxBannersFlowUseCase
import app.advertisement.UserAccountFetchUseCase
import app.platform.StringProvider
import app.storage.ConsentQuery
import authorization.UniqueIdSingleFactory
import io.reactivex.Single
import be.dralera.feature.gambit.R
import be.dralera.feature.gambit.data.model.GambitParameters
import gambit.GambitOptionsMapper
import javax.inject.Inject
import be.dralera.feature.gambit.data.model.GambitBannerComponent
import app.usecase.executeWithoutParams

class GambitBannersUseCase @Inject constructor(
    private val stringRepository: StringProvider,
    private val initGambitUseCase: InitGambitUseCase,
    private val loadGambitAdsUseCase: LoadGambitAdsUseCase,
    private val gambitOptionsMapper: GambitOptionsMapper,
    private val getIsGambitEnabledParamUseCase: AdvertisementEnabledUseCase,
    private val getMaxDynamicBannersInProductGrid: MaxBannersFlowUseCase,
    private val getIsGambitDebugParamUseCase: AdvertisementDebugUseCase,
    private val getAccountParamUseCase: AdvertisementAccountFlagUseCase,
    private val getIsConsentParamUseCase: ConsentQuery,
    private val getDeviceIdParamUseCase: UniqueIdSingleFactory,
    private val getCustomerTypeParamUseCase: UserAccountFetchUseCase,
    val cacheGambitBannerUseCase: CacheGambitBannerUseCase,
    private val getCachedGambitBannerUseCase: GetCachedGambitBannerUseCase,
    private val clearCacheGambitBannerUseCase: ClearCacheGambitBannerUseCase
) {

    /**
     * Matches a category name, ignoring case, against the localized promotions label or the
     * literal "Promotions".
     */
    private val promotionsMatcher: (String) -> Boolean = { it.equals(stringRepository.getString(R.string.browse_search_categories_promotions), true) || it.equals("Promotions", true) }

    /**
     * Emits an empty list when ads are disabled. It errors if the enabled flag, the debug flag,
     * the slots Single or the ad load fails.
     */
    fun loadBanners(
        pageId: String,
        pageType: String,
        keywords: List<String>,
        query: String,
        slotsSingle: Single<List<String>>
    ): Single<List<GambitBannerComponent>> {
        // Unlike the sources below, the enabled and debug flags have no fallback, so an error in
        // either one fails the whole request.
        val gambitFlagSingle = getIsGambitEnabledParamUseCase.executeWithoutParams()
        val gambitDebugFlagSingle = getIsGambitDebugParamUseCase.executeWithoutParams()
        // The remaining parameters fall back to defaults when their source fails
        val gambitBasicAccountSingle = getAccountParamUseCase.executeWithoutParams().onErrorResumeNext(Single.just("alfabeta"))

        // Missing consent is treated as not given.
        val hasAgreedForDataProcessingSingle = getIsConsentParamUseCase.executeWithoutParams().onErrorResumeNext(Single.just(false))
        val deviceIdSingle = getDeviceIdParamUseCase.executeWithoutParams().onErrorResumeNext(Single.just(""))
        val customerTypeSingle = getCustomerTypeParamUseCase.executeWithoutParams().onErrorResumeNext(Single.just(""))

        // Zip waits until all seven sources have emitted once. The lambda's argument order must
        // match the order of the sources listed here.
        return Single.zip(
            gambitFlagSingle,
            gambitDebugFlagSingle,
            gambitBasicAccountSingle,
            hasAgreedForDataProcessingSingle,
            deviceIdSingle,
            customerTypeSingle,
            slotsSingle,
            GambitParametersFunction { isGambitEnabled, isGambitDebug, account, isConsent, deviceId, customerType, slots ->
                GambitParameters(
                    pageId,
                    pageType,
                    query,
                    keywords,
                    slots,
                    isGambitEnabled,
                    isGambitDebug,
                    account,
                    isConsent,
                    deviceId,
                    customerType
                )
            }
        ).flatMap { params ->
            initGambitUseCase.initialize(params.account)
            // The initialize call above runs even when ads are disabled, so the account is always
            // passed to the SDK before this check.
            if (params.isGambitEnabled)
                loadGambitAdsUseCase.execute(GambitOptionsMapper.buildOptions(params))
                    .map(BannerComponentMapper)
            else Single.just(emptyList())
        }
    }
}
