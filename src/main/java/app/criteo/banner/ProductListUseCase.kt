/*
 * Builds the list items for a Criteo in-grid placement: an optional image banner followed by
 * products. The customer hash and language select the partner id and identify the visitor for the
 * banner fetch. The first in-grid entry of the response supplies product codes, which are searched
 * against the current cart with the configured maximum order quantity. The banner mapper's result
 * is then put in front of the mapped products.
 */
package app.criteo.banner

import app.account.UserRepository
import app.callables2.ConfigurationRepository
import app.cart4.CartSource
import app.criteo.CriteoBannerMapper
import app.criteo.ProductDtoMapper
import app.language.GetSelectedLanguageUseCase
import app.checkout2.UseCase
import authorization.UniqueIdProvider
import io.reactivex.Single
import be.dralera.feature.criteo.data.model.response.CriteoProductsResponse
import be.dralera.products.models.response.products.ProductSearchRequest
import criteo2.CriteoBannersSource
import javax.inject.Inject
import java.util.Locale
import product.repository.ProductSearchRepository
import listitem.ListItem2
import app.usecase.execute
import rx.mergeWithSingle

class ProductListUseCase @Inject constructor(
    private val repository: CriteoBannersSource,
    private val userInfoRepository: UserRepository,
    private val uniqueIdProvider: UniqueIdProvider,
    private val getAppLanguageUseCase: GetSelectedLanguageUseCase,
    private val productRepository: ProductSearchRepository,
    private val userCartHelper: CartSource,
    private val productResponseToBannerProductMapper: ProductDtoMapper,
    private val configurationRepository: ConfigurationRepository,
    private val criteoImageBannerMapper: CriteoBannerMapper

) : UseCase<Single<List<ListItem2>>, ProductListUseCase.Param> {

    /**
     * The result is empty only when there is neither a banner nor any product.
     */
    override fun execute(params: Param): Single<List<ListItem2>> {
        return userInfoRepository.getCustomerIdHash().toSingle("").mergeWithSingle(getAppLanguageUseCase.execute())
            .flatMap { (customerIdHash, language) ->
                val siteId = when (language) {
                    "nl" -> "88118"
                    "fr" -> "88117"
                    else -> "91845"
                }
                // listSize is parsed leniently, so a non-numeric value such as "ten" gives a null
                // resultsPerPage instead of an error.
                return@flatMap repository.fetchBanners(
                    criteoPartnerId = siteId,
                    eventType = params.eventType,
                    pageId = params.pageId,
                    categoryId = params.category,
                    searchTerm = params.keywords,
                    resultsPerPage = params.listSize?.toIntOrNull(),
                    productId = params.item,
                    retailerVisitorId = uniqueIdProvider.getUniqueId(),
                    userId = customerIdHash
                )
            }.flatMap { criteoResponse ->
                val apiInGrid = when (params.eventType) {
                    "viewSearchResult" -> {
                        // Only "viewSearchResult" reads the search-result grid, and every other
                        // event type reads the category grid. In both cases only the first
                        // placement and its first grid entry are used, and a null at any level
                        // gives a null apiInGrid.
                        criteoResponse.placements?.let {
                            it.firstOrNull()?.viewSearchResultApiAppInGrid?.let {
                                it.firstOrNull()
                            }
                        }

                    }
                    else -> {
                        criteoResponse.placements?.let {
                            it.firstOrNull()?.viewCategoryApiAppInGrid?.let {
                                it.firstOrNull()
                            }
                        }
                    }
                }
                // A null product id becomes an empty string, and ids are uppercased with the
                // device's default locale before duplicates are removed. For example, ["ab1",
                // "AB1", "cd2"] becomes ["AB1", "CD2"].
                val productIds = if (apiInGrid != null) apiInGrid.products?.map { it.productId?: "" }
                    ?.map { it.uppercase(Locale.getDefault()) }?.distinct()
                    ?: emptyList()
                else emptyList()

                // The Criteo response is carried along in the pair so that the last step can still
                // build the banner from it.
                val productList: Single<Pair<CriteoProductsResponse, List<ListItem2>>> = if (productIds.isNotEmpty()) {
                    // The search runs once for each cart emission inside this Single. When the max
                    // order quantity setting is absent, "250" is used instead.
                    userCartHelper.observeCart().flatMap {
                        productRepository.searchProductsWithRequest(it, ProductSearchRequest(productCodes = productIds))
                    }.mergeWithSingle(configurationRepository.getSetting("product.maxorderquantity").toSingle("250"))
                        .map { (productsResponse, maxQuantity) ->
                            return@map productsResponse.products?.map {
                                // Each found product is mapped with the max quantity, the Criteo
                                // response and the event type, and a null product list gives an
                                // empty list.
                                productResponseToBannerProductMapper.map(
                                    ProductDtoMapper.Param(maxQuantity, it, criteoResponse, eventType = params.eventType)
                                )
                            } ?: emptyList()
                        }.map { products -> Pair(criteoResponse, products) }
                } else {
                    // With no product codes, the search and the settings lookup are skipped
                    // entirely.
                    Single.just(Pair(criteoResponse, emptyList<ListItem2>()))
                }
                return@flatMap productList

            }.map { (response, items) ->
                val value = criteoImageBannerMapper.map(
                    CriteoBannerMapper.Param(
                        criteoProductsResponse = response,
                        eventType = params.eventType
                    )
                )
                // A non-null banner goes first, so banner B with items [P1, P2] gives [B, P1, P2].
                // With a null banner, only the items are returned.
                value?.let {
                    val listItems = ArrayList<ListItem2>()
                    listItems.add(it)
                    listItems.addAll(items)
                    listItems as List<ListItem2>
                }?: items
            }
    }

    /**
     * The request filters for a Criteo fetch. eventType also selects the grid read from the
     * response, and listSize is a string that is parsed to an integer.
     */
    data class Param(val eventType: String,
                     val pageId: String,
                     val category: String? = null,
                     val keywords: String? = null,
                     val listSize: String? = null,
                     val item: String? = null)

}
