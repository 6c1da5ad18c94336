/*
 * Carries the inputs for editing a saved address; only placeDto may be null.
 */
package app.manageaddress

import be.dralera.core.model.dto.place.PlaceDto

data class EditManageAddressParams(
    val isFreeTypingEnabled: Boolean,
    val addressId: String,
    val isDeleteAvailable: Boolean,
    val ecomDeliverableOnly: Boolean,
    val deliveryType: Int,
    val placeDto: PlaceDto?
)
