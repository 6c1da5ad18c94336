/*
 * Builds the home page item list from four streams: the stored static components, an optional
 * receipts teaser, an optional integer used as the selected delivery type ID, and a
 * price-with-currency value. Each time any stream emits, the latest values go through mappers
 * chosen by Params. The results are joined in a fixed order: teaser, common components, static
 * components, then delivery type components. Params is captured when execute is called and stays
 * fixed for the returned Flowable.
 */
package home2

import app.checkout2.UseCase
import app.misc.MiscUtils
import app.binding.combine.OptionalValue
import app.home.mapping.StaticComponentMapper as CommonStaticComponentMapper
import app.home.mapping.ExtendedStaticComponentMapper
import app.home.mapping.StaticComponentMapper2 as StaticComponentMapper
import app.home.mapping.DeliveryServiceMapper
import app.checkout3.CheckFastDeliveryLimitsUseCase
import app.homepage.api.HomepageDataSource
import be.dralera.core.model.retrofit.response.delivery.DeliveryType
import checkout.delivery.DeliveryTypeIdMapper
import receipts.ReceiptsComponent
import timeslot.CheckoutFetchFunction
import listitem.ListItem2 as ListItem
import app.cms.entity.StaticComponentEntity
import cart.PriceWithCurrency
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Use case to get Flowable list of [ListItem] data
 */

class HomePageComponentsUseCase @Inject constructor(
    private val homePageRepository: HomepageDataSource,
    internal val staticComponentsMapper: StaticComponentMapper,
    private val ibizaStaticComponentsMapper: ExtendedStaticComponentMapper,
    private val commonStaticComponentsMapper: CommonStaticComponentMapper,
    private val dralaLorTeaserRepository: ReceiptsComponent,
    private val observeSelectedDeliveryTypeUseCase: CheckoutFetchFunction,
    private val deliveryTypeMapper: DeliveryTypeIdMapper,
    private val deliveryTypeComponentMapper: DeliveryServiceMapper,
    private val observeDeliveryMethodUseCase: CheckFastDeliveryLimitsUseCase
) : UseCase<Flowable<List<ListItem>>, HomePageComponentsUseCase.Params> {

    /**
     * Holds the flags and available delivery types that execute captures; they do not change as
     * the combined streams emit.
     */
    data class Params(
        val isIbiza: Boolean,
        val isLoggedInUser: Boolean,
        val listOfAvailableDeliveryTypes: List<DeliveryType>,
        val isDeliveryMethodSelected: Boolean,
        val isRegistrationFlow: Boolean,
        val isUpsEnabled: Boolean,
    )

    // Ibiza or registration flow use the extended mapper, everything else the default one
    private fun mapStaticComponents(
        isIbiza: Boolean,
        items: List<StaticComponentEntity>,
        selectedDeliveryTypeID: Int?,
        isRegistrationFlow: Boolean
    ): List<ListItem> =
        if (!MiscUtils.isTrue(isIbiza) && !MiscUtils.isTrue(isRegistrationFlow)) {
            /**
             * Both mappers get the same items and delivery type ID. Only the params wrapper type
             * differs.
             */
            staticComponentsMapper.map(StaticComponentMapper.StaticComponentParams(items, selectedDeliveryTypeID))
        } else {
            ibizaStaticComponentsMapper.map(ExtendedStaticComponentMapper.ExtendedStaticComponentParams(items, selectedDeliveryTypeID))
        }

    /**
     * The repository stream casts are unchecked, so a wrong element type only fails when the
     * combiner reads a value.
     */
    @Suppress("ComplexCondition", "UNCHECKED_CAST")
    override fun execute(params: Params): Flowable<List<ListItem>> {
        // combineLatest emits nothing until all four sources have emitted once. After that, an
        // emission from any source rebuilds the whole list. distinctUntilChanged on the last two
        // sources drops equal repeats, so they do not cause a rebuild.
        return Flowable.combineLatest(
            homePageRepository.observeItems() as Flowable<List<StaticComponentEntity>>,
            dralaLorTeaserRepository
                .getReceiptsUseCase() as Flowable<OptionalValue<StaticComponentEntity>>,
            observeSelectedDeliveryTypeUseCase.checkoutRepository.observeCartCount().distinctUntilChanged(),
            observeDeliveryMethodUseCase.cartRepository.observeDeliveryMethod().distinctUntilChanged()
        ) { t1: List<StaticComponentEntity>,
            t2: OptionalValue<StaticComponentEntity>,
            t3: OptionalValue<Int>,
            t4: PriceWithCurrency ->

            val selectedDeliveryTypeID = t3.value

            // The teaser goes through the same mapper choice as a one-element list, and only the
            // first result is kept. An absent teaser, or a mapper that returns nothing, leaves
            // this null, and the teaser is left out of the list.
            val receiptsTeaserComponent = t2.value?.run {
                mapStaticComponents(
                    MiscUtils.isTrue(params.isIbiza),
                    listOf(this),
                    selectedDeliveryTypeID,
                    MiscUtils.isTrue(params.isRegistrationFlow)
                ).firstOrNull()
            }
             // The common mapper gets every stored item, unfiltered.
             val commonComponents= commonStaticComponentsMapper.map(t1)
            // Items with iconId 8 are removed before static mapping, but the common mapper above
            // still sees them.
            val staticComponents = mapStaticComponents(
                MiscUtils.isTrue(params.isIbiza), t1.filter { it.iconId != 8 },
                selectedDeliveryTypeID, MiscUtils.isTrue(params.isRegistrationFlow)
            )

            // Delivery type components are added only when the ID is 3 and the currency is empty.
            // For example, ID 3 with a currency set, or a null ID, gives an empty list.
            val locationsComponents = if (selectedDeliveryTypeID == 3 &&
                t4.currency.isEmpty()
            ) {
                // Converts the available delivery types to IDs. Null IDs are dropped before
                // mapping.
                val deliveryTypeList = DeliveryTypeIdMapper
                    .toTypeIds(params.listOfAvailableDeliveryTypes)
                deliveryTypeComponentMapper.map(
                    DeliveryServiceMapper.Param(
                        deliveryTypeList.filterNotNull().toMutableList(),
                        isShop = false,
                        isUpsEnabled = params.isUpsEnabled
                    )
                )
            } else {
                emptyList()
            }

            buildList<ListItem> {
                // Digital receipts teaser
                receiptsTeaserComponent?.let { component ->
                    add(component)
                }
                // Common components
                addAll(commonComponents)

                // Static components
                addAll(staticComponents)

                // Delivery type components
                addAll(locationsComponents)
            }
        }
    }
}
