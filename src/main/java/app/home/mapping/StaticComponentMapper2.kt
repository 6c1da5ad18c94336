/*
 * Turns static component entities into StaticComponent list items, and gives a one-element
 * EmptyStateModel list for empty input. There is no pre-filter, so any icon id outside 1, 2, 3, 4,
 * 5 and 9 throws and aborts the whole mapping. The logic lives in a companion extension function,
 * so it can be called on params without a mapper instance.
 */
package app.home.mapping

import app.cms.entity.StaticComponentEntity
import be.dralera.core.model.dto.home.components.StaticComponent
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper
import listitems.EmptyStateModel
import listitem.ListItem2 as ListItem

class StaticComponentMapper2 @Inject constructor() : Mapper<StaticComponentMapper2.StaticComponentParams, List<ListItem>> {

    /**
     * Delegates to the companion extension, so both entry points give the same result.
     */
    override fun map(params: StaticComponentParams): List<ListItem> = params.buildStaticComponents()

    companion object {

        // As an extension on the params, it has entities and selectedService directly in scope.
        fun StaticComponentParams.buildStaticComponents(): List<ListItem> {
            return if (entities.isEmpty()) {
                listOf(EmptyStateModel(null, null, 3510))
            } else {
                // A single unknown id throws IllegalArgumentException for the whole list; for
                // example, ids [1, 6] return nothing.
                entities.map { staticComponentEntity ->
                    val iconRes = when (staticComponentEntity.iconId) {
                        1 -> R.drawable.ic_s_delivery_dark
                        2 -> R.drawable.ic_s_collection_dark
                        3 -> R.drawable.ic_time_dark
                        4 -> R.drawable.ic_s_past_orders
                        5 -> R.drawable.ic_s_fast_delivery_dark
                        9 -> R.drawable.ic_order_details_delivery
                        else -> throw IllegalArgumentException("Invalid icon id for $staticComponentEntity")
                    }

                    // A null deepLink becomes an empty string, and selectedService is passed as
                    // deliveryType to every item.
                    StaticComponent(staticComponentEntity.id, iconRes,
                        staticComponentEntity.type, staticComponentEntity.message,
                        staticComponentEntity.title, staticComponentEntity.deepLink
                            ?: "", deliveryType = selectedService)
                }
            }
        }
    }

    data class StaticComponentParams(val entities: List<StaticComponentEntity>,
        val selectedService: Int?) {

        /**
         * This overrides the generated data-class toString so the output is labelled "Params".
         */
        override fun toString(): String = "Params(entities=$entities, selectedService=$selectedService)"
    }
}
