/*
 * Loads one Criteo image banner for a page event and returns it wrapped in an OptionalValue, empty
 * when no usable banner exists. The customer id hash and the selected language are combined first;
 * the language picks the partner id, and then the banners are fetched and mapped.
 */
package app.criteo.banner

import app.account.UserRepository
import app.binding.combine.OptionalValue
import app.checkout2.UseCase
import app.criteo.CriteoBannerMapper
import app.language.GetSelectedLanguageUseCase
import authorization.UniqueIdProvider
import io.reactivex.Single
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import criteo2.CriteoBannersSource
import javax.inject.Inject
import app.usecase.execute
import rx.mergeWithSingle

class CriteoBannerUseCase @Inject constructor(
    private val repository: CriteoBannersSource,
    private val userInfoRepository: UserRepository,
    private val criteoImageBannerMapper: CriteoBannerMapper,
    private val uniqueIdProvider: UniqueIdProvider,
    private val getAppLanguageUseCase: GetSelectedLanguageUseCase
) : UseCase<Single<OptionalValue<CriteoBannerImage>>, ProductListUseCase.Param> {

    override fun execute(params: ProductListUseCase.Param): Single<OptionalValue<CriteoBannerImage>> {
        // The hash falls back to an empty string when the repository yields none, so the chain
        // always has a value to pair with the language and never stops at this step.
        return userInfoRepository.getCustomerIdHash().toSingle("").mergeWithSingle(getAppLanguageUseCase.execute())
            .flatMap { (customerIdHash, language) ->
                val siteId = when (language) {
                    "nl" -> "88118"
                    "fr" -> "88117"
                    else -> "91845"
                }
                // Only event type, page id and category are forwarded from Param; keywords,
                // listSize and item are ignored here.
                return@flatMap repository.fetchBanners(
                    criteoPartnerId = siteId,
                    eventType = params.eventType,
                    pageId = params.pageId,
                    categoryId = params.category,
                    retailerVisitorId = uniqueIdProvider.getUniqueId(),
                    userId = customerIdHash
                )
            }.map {
                val value = criteoImageBannerMapper.map(
                    CriteoBannerMapper.Param(
                        criteoProductsResponse = it,
                        eventType = params.eventType
                    )
                )
                // A banner counts only if it has an image URL: a null mapper result or an empty
                // imageUrl both yield OptionalValue(null).
                when {
                    !value?.imageUrl.isNullOrEmpty() -> OptionalValue(value)
                    else -> OptionalValue(null)
                }
            }


    }
}
