/*
 * Builds the home page's row list as a reactive stream: execute joins the stored static
 * components, an optional delivery type id and a PriceWithCurrency with combineLatest, and
 * ComponentsCombiner turns each combination into rows. After all three sources have emitted once,
 * any new value from any of them rebuilds the whole list from the latest values. The combiner
 * reads its mappers through the use case it is given, and every list it builds passes through a
 * final row filter.
 */
package app.home

import app.binding.combine.OptionalValue
import app.cms.entity.StaticComponentEntity
import app.checkout2.UseCase
import app.checkout3.GetCartUseCase
import app.home.mapping.DeliveryServiceMapper
import app.home.mapping.ExtendedStaticComponentMapper
import app.home.mapping.StaticComponentMapper2
import app.homepage.api.HomepageDataSource
import app.misc.MiscUtils
import be.dralera.core.model.retrofit.response.delivery.DeliveryType
import cart.PriceWithCurrency
import checkout.delivery.DeliveryTypeIdMapper
import listitem.ListItem2
import javax.inject.Inject
import mylist.MyListStaticComponent
import timeslot.CheckoutFetchFunction
import io.reactivex.Flowable
import io.reactivex.functions.Function3

class HomePageComponentsUseCase @Inject constructor(
    val homePageRepository: HomepageDataSource,
    val staticComponentsMapper: StaticComponentMapper2,
    val ibizaStaticComponentsMapper: ExtendedStaticComponentMapper,
    val observeSelectedDeliveryTypeUseCase: CheckoutFetchFunction,
    val deliveryTypeMapper: DeliveryTypeIdMapper,
    val deliveryTypeComponentMapper: DeliveryServiceMapper,
    val observeDeliveryMethodUseCase: GetCartUseCase
    ) :
    UseCase<Flowable<List<ListItem2>>, HomePageComponentsUseCase.Params> {
    override fun execute(params: Params): Flowable<List<ListItem2>> {

        // The sources are passed in the order of ComponentsCombiner.apply: offers become filters, the
        // selected delivery type becomes delType, and the delivery method becomes time. Reordering
        // them would feed values to the wrong parameters.
        @Suppress("UNCHECKED_CAST")
        val staticComponents = homePageRepository.observeItems() as Flowable<List<StaticComponentEntity>>
        // distinctUntilChanged on the two delivery sources stops equal repeat values from
        // rebuilding the list; the component stream has no such step, so each of its emissions
        // triggers a rebuild.
        return Flowable.combineLatest(staticComponents,  observeSelectedDeliveryTypeUseCase.checkoutRepository.observeCartCount().distinctUntilChanged(),  observeDeliveryMethodUseCase.cartRepository.observeDeliveryMethod().distinctUntilChanged()  ,ComponentsCombiner(params, this))
    }

    /**
     * isIbiza and isLogIn are nullable and are read through MiscUtils.isTrue; listOfDeliveryTypes
     * and isUpsEnabled are used only in the delivery service branch.
     */
    data class Params(val isIbiza: Boolean?,
                              val isLogIn: Boolean?,
                              val listOfDeliveryTypes: List<DeliveryType>,
                              val isUpsEnabled: Boolean)

    class ComponentsCombiner(val params: Params, val useCase: HomePageComponentsUseCase) :
        Function3<List<StaticComponentEntity>, OptionalValue<Int>, PriceWithCurrency, List<ListItem2>> {
        override fun apply(filters: List<StaticComponentEntity>, delType: OptionalValue<Int>, time: PriceWithCurrency): List<ListItem2> {

            val componentsList = arrayListOf<ListItem2>()
            if (MiscUtils.isTrue(params.isLogIn))
                componentsList.add(MyListStaticComponent(0))
            // Example: delType.value 3 with an empty currency string gives delivery service rows
            // and ignores the static components; value 3 with currency "EUR", or a null value,
            // goes to the static component mappers instead.
            if (delType.value == 3 && time.currency.isEmpty()) {
                // Delivery types with an unknown code have no type id and are left out.
                componentsList.addAll(useCase.deliveryTypeComponentMapper.map(DeliveryServiceMapper.Param(DeliveryTypeIdMapper.toTypeIds(params.listOfDeliveryTypes).filterNotNull().toMutableList(), true,params.isUpsEnabled)))
            } else {
                if (MiscUtils.isTrue(params.isIbiza)) {
                    componentsList.addAll(useCase.ibizaStaticComponentsMapper.map(ExtendedStaticComponentMapper.ExtendedStaticComponentParams(filters,delType.value)))

                } else {
                    componentsList.addAll(useCase.staticComponentsMapper.map(StaticComponentMapper2.StaticComponentParams(filters, delType.value)))
                }
            }

            // Only rows whose rowId is TIMESLOT_STATIC_COMPONENT or whose rowType is 3513 or 3701
            // reach the caller; this applies to every row added above, including the
            // MyListStaticComponent.
            return componentsList.filter {
                it.rowId == "TIMESLOT_STATIC_COMPONENT" || it.rowType == 3513 || it.rowType == 3701
            }
        }
    }
}
