/*
 * Turns static component entities into home-screen list items. An empty input gives a single-item
 * list holding an EmptyStateModel. Otherwise, entities with a supported icon id each become an
 * ExtendedStaticComponent carrying an icon, an accessory arrow, a clickable flag and primary and
 * secondary colours fetched from the injected ColorResolver. The filter and the when below must
 * list the same ids, because an id the filter keeps but the when lacks throws. The selected
 * service from the params is copied onto every item.
 */
package app.home.mapping

import app.cms.entity.StaticComponentEntity
import app.platform.ColorResolver
import be.dralera.core.model.dto.home.ibiza.ExtendedStaticComponent
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper
import listitems.EmptyStateModel
import listitem.ListItem2 as ListItem

/**
 * Holds no state of its own besides the injected resolver, so one instance can map any number of
 * params.
 */
class ExtendedStaticComponentMapper @Inject constructor(
    private val colorRepository: ColorResolver
) : Mapper<ExtendedStaticComponentMapper.ExtendedStaticComponentParams, List<ListItem>> {

    override fun map(params: ExtendedStaticComponentParams): List<ListItem> {
        // An empty input returns a one-element list rather than an empty one, so callers always
        // receive at least one item.
        return if (params.entities.isEmpty()) {
            listOf(EmptyStateModel(null, null, 3510))
        } else {
            // Filtering first makes unsupported ids such as 5, 8, 0 or anything above 10 disappear
            // silently instead of throwing. For example, ids [1, 5, 6] yield two items, for ids 1
            // and 6.
            params.entities.filter {
                // keep only the icon ids handled below
                when (it.iconId) {
                    // This set has to stay identical to the branches of the when below, or the
                    // else branch there throws for the whole list.
                    1, 2, 3, 4, 6, 7, 9, 10 -> true
                    else -> false
                }
            }.map { ibizaStaticComponentEntity ->
                val iconRes: Int
                // These vals have no initial value, so Kotlin's definite-assignment check forces
                // every branch to set all five; a new branch that forgets one will not compile.
                val accessoryIconRes: Int
                // This is an Int and not a Boolean: the blue ids 6, 7 and 10 set 1, and the green
                // ids 1, 2, 3, 4 and 9 set 0.
                val isClickable: Int
                val colorSecondaryRes: Int?
                val colorPrimaryRes: Int?
                when (ibizaStaticComponentEntity.iconId) {
                    // Ids 1 to 4 and 9 share green_600 and green_500 and the green arrow, and
                    // differ only in iconRes.
                    1 -> {
                        colorSecondaryRes = colorRepository.getColor(R.color.green_600)
                        colorPrimaryRes = colorRepository.getColor(R.color.green_500)
                        iconRes = R.drawable.ic_ibiza_delivery_time_slot_green
                        isClickable = 0
                        accessoryIconRes = R.drawable.ic_s_forward_arrow_green
                    }
                    2 -> {
                        colorSecondaryRes = colorRepository.getColor(R.color.green_600)
                        colorPrimaryRes = colorRepository.getColor(R.color.green_500)
                        iconRes = R.drawable.ic_ibiza_collect_time_slot_green
                        isClickable = 0
                        accessoryIconRes = R.drawable.ic_s_forward_arrow_green
                    }
                    3 -> {
                        colorSecondaryRes = colorRepository.getColor(R.color.green_600)
                        colorPrimaryRes = colorRepository.getColor(R.color.green_500)
                        iconRes = R.drawable.ic_ibiza_no_service_time_slot_green
                        isClickable = 0
                        accessoryIconRes = R.drawable.ic_s_forward_arrow_green
                    }
                    4 -> {
                        colorSecondaryRes = colorRepository.getColor(R.color.green_600)
                        colorPrimaryRes = colorRepository.getColor(R.color.green_500)
                        iconRes = R.drawable.ic_ibiza_last_active_order_green
                        isClickable = 0
                        accessoryIconRes = R.drawable.ic_s_forward_arrow_green
                    }
                    // Ids 6, 7 and 10 form the blue, clickable group, with blue_600 and blue_500
                    // and the blue arrow.
                    6 -> {
                        colorSecondaryRes = colorRepository.getColor(R.color.blue_600)
                        colorPrimaryRes = colorRepository.getColor(R.color.blue_500)
                        iconRes = R.drawable.ic_ibiza_verify_emal_address_blue
                        isClickable = 1
                        accessoryIconRes = R.drawable.ic_s_forward_arrow_blue
                    }
                    7 -> {
                        colorSecondaryRes = colorRepository.getColor(R.color.blue_600)
                        colorPrimaryRes = colorRepository.getColor(R.color.blue_500)
                        iconRes = R.drawable.ic_ibiza_verify_phone_number_blue
                        isClickable = 1
                        accessoryIconRes = R.drawable.ic_s_forward_arrow_blue
                    }
                    // Id 9 repeats every value of id 1, so the two render identically.
                    9 -> {
                        colorSecondaryRes = colorRepository.getColor(R.color.green_600)
                        colorPrimaryRes = colorRepository.getColor(R.color.green_500)
                        iconRes = R.drawable.ic_ibiza_delivery_time_slot_green
                        isClickable = 0
                        accessoryIconRes = R.drawable.ic_s_forward_arrow_green
                    }
                    10 -> {
                        colorSecondaryRes = colorRepository.getColor(R.color.blue_600)
                        colorPrimaryRes = colorRepository.getColor(R.color.blue_500)
                        iconRes = R.drawable.ic_ibiza_digital_receipts_teaser_blue
                        isClickable = 1
                        accessoryIconRes = R.drawable.ic_s_forward_arrow_blue
                    }
                    else -> throw IllegalArgumentException("Invalid icon id for ibiza static component $ibizaStaticComponentEntity")
                }
                // The arguments are positional, so their order matters: primary colour comes
                // before secondary, the null, 0 and null slots are fixed, and a null deepLink
                // becomes an empty string.
                ExtendedStaticComponent(ibizaStaticComponentEntity.id, iconRes, accessoryIconRes, isClickable,
                    colorPrimaryRes, colorSecondaryRes, null, ibizaStaticComponentEntity.type,
                    ibizaStaticComponentEntity.message, ibizaStaticComponentEntity.title,
                    ibizaStaticComponentEntity.deepLink ?: "", 0, null,
                    params.selectedService)
            }
        }
    }

    /**
     * selectedService may be null and is passed through unchanged to every mapped item.
     */
    data class ExtendedStaticComponentParams(val entities: List<StaticComponentEntity>,
        val selectedService: Int?) {

        /**
         * This overrides the generated data-class toString, so the output is labelled "Params"
         * instead of the class name.
         */
        override fun toString(): String = "Params(entities=$entities, selectedService=$selectedService)"
    }
}
