/*
 * Reports a shopping event to the banner service and emits the page uid that comes back. execute
 * first checks a remote setting and a boolean resource. Only when both allow it does it load
 * common tracking data, turn the event into a GetBannerRequest and pass that request's fields, in
 * order, to fetchBanners. The response is reduced to its pageUid through PageUidMapper. When
 * tracking is off, no request is made and an empty string is emitted instead.
 */
package app.criteo.banner

import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import be.dralera.feature.criteo.R
import be.dralera.feature.criteo.data.model.CommonCriteoData
import be.dralera.feature.criteo.data.model.CriteoEvent
import criteo2.CriteoBannersSource
import io.reactivex.Single
import app.usecase.execute
import javax.inject.Inject
import resources.BooleanReader

/**
 * Shared identifiers are fetched from getCommonCriteoDataUseCase on every enabled call, while each
 * event's own fields shape the rest of the request.
 */
class SendCriteoEventUseCase @Inject constructor(
    private val criteoRepository: CriteoBannersSource,
    private val getCommonCriteoDataUseCase: CriteoCommonDataUseCase,
    private val configurationRepository: ConfigurationRepository,
    private val featureSwitcherRepository: BooleanReader
) : UseCase<Single<String?>, CriteoEvent> {

    /**
     * The setting counts as on only if toBoolean accepts it ("true" in any case), and the resource
     * flag is read only then, since && short-circuits; an empty setting becomes false via
     * toSingle(false). A product view sends its discounted price as price and its full price as
     * listPrice, with availability 1 or 0. Basket and order lists are pipe-joined, so ids [12, 34]
     * become "12|34".
     */
    override fun execute(params: CriteoEvent): Single<String?> =
        configurationRepository.getSetting("feature.criteo.banners.mobile.enabled")
            .map { it.toBoolean() && featureSwitcherRepository.getBoolean(R.bool.is_criteo_analytics_enabled) }
            .toSingle(false)
            .flatMap { isCriteoEnabled: Boolean ->
                if (isCriteoEnabled) getCommonCriteoDataUseCase.execute().flatMap { data ->
                    val bannerRequest = when (params) {
                        is CriteoEvent.PdpEvent -> GetBannerRequest(
                            commonCriteoData = data,
                            eventType = "viewItem",
                            pageId = params.pageId,
                            item = params.productId,
                            price = params.discountedPrice.toString(),
                            listPrice = params.price.toString(),
                            availability = if (params.inStock) 1 else 0
                        )

                        is CriteoEvent.AddToCartEvent -> GetBannerRequest(
                            commonCriteoData = data,
                            eventType = "addToCart",
                            pageId = params.pageId,
                            item = params.productId,
                            price = params.price.toString(),
                            quantity = params.quantity,
                            pageUid = params.pageUid
                        )

                        is CriteoEvent.ViewBasketEvent -> GetBannerRequest(
                            commonCriteoData = data,
                            eventType = "viewBasket",
                            pageId = params.pageId,
                            item = params.productIdList.joinToString(separator = "|"),
                            price = params.productPriceList.joinToString(separator = "|"),
                            quantity = params.productQuantityList.joinToString(separator = "|")
                        )

                        is CriteoEvent.OrderEvent -> GetBannerRequest(
                            commonCriteoData = data,
                            eventType = "trackTransaction",
                            pageId = params.pageId,
                            item = params.productIdList.joinToString(separator = "|"),
                            price = params.productPriceList.joinToString(separator = "|"),
                            quantity = params.productQuantityList.joinToString(separator = "|"),
                            transactionId = params.orderId
                        )
                    }

                    // Inside this block partnerId, uniqueDeviceId and customerIdHash resolve on
                    // the common data, while every other value is read explicitly from
                    // bannerRequest.
                    with(bannerRequest.commonCriteoData) {
                        // Arguments are positional and many share the type String?, so swapping
                        // two of them still compiles but sends values under the wrong names; this
                        // order must match fetchBanners exactly.
                        criteoRepository.fetchBanners(
                            partnerId,
                            bannerRequest.eventType,
                            bannerRequest.pageId,
                            bannerRequest.category,
                            bannerRequest.keywords,
                            bannerRequest.listSize,
                            bannerRequest.item,
                            uniqueDeviceId,
                            // An empty hash is sent as null
                            customerIdHash.takeIf { it.isNotEmpty() },
                            bannerRequest.price,
                            bannerRequest.listPrice,
                            bannerRequest.quantity,
                            bannerRequest.availability,
                            bannerRequest.transactionId,
                            bannerRequest.pageUid
                        )
                    }.map { PageUidMapper(criteoPageInfo = it) }
                }
                else Single.just("")
            }

    /**
     * Fields default to null so each event kind sets only what it needs; category, keywords and
     * listSize are never set by execute, so they are always sent as null.
     */
    data class GetBannerRequest(
        val commonCriteoData: CommonCriteoData,
        val eventType: String,
        val pageId: String,
        val category: String? = null,
        val keywords: String? = null,
        val listSize: String? = null,
        val item: String? = null,
        val price: String? = null,
        val listPrice: String? = null,
        val quantity: String? = null,
        val availability: Int? = null,
        val transactionId: String? = null,
        val pageUid: String? = null
    )
}
