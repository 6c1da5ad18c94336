/*
 * Holds one address as a list row: street, postcode, city, billing and delivery flags, delivery
 * coverage and optional coordinates. Every field has a default, and areaName falls back to the
 * postcode given in the same call.
 */
package app.address3

import listitem.ListItem2
import be.dralera.core.model.dto.place.LocationCoordinates

data class AddressShortInfo(
    val id: String = "",
    val name: String = "",
    val streetName: String = "",
    val streetNumber: String = "",
    val postcode: String = "",
    val city: String = "",
    val isBilling: Boolean = false,
    val isDelivery: Boolean = false,
    val isCoveredForDelivery: Boolean = false,
    val areaName: String = postcode,
    val formattedAddress: String = "",
    val floor: String = "",
    val shouldShowBALDRLocationWarning: Boolean = false,
    val deliveryType: Int = 3,
    val locationCoordinates: LocationCoordinates? = null,
    /** Set for the row that matches the address being searched for; AddressFilter clears it. */
    val isHighlighted: Boolean = false,
) : ListItem2 {
    /**
     * The row id is the address id, so two addresses with equal ids share one row id.
     */
    override val rowId: String
        get() = id
    override val rowType: Int
        get() = 0x303
    override fun nestedContent(): List<ListItem2>? = null
}
