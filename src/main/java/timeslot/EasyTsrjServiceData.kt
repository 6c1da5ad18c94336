/*
 * Service message plus optional icon, postcode and store id, with the edit button visible by
 * default.
 */
package timeslot

data class EasyTsrjServiceData(
	val drawableServiceId: Int? = null,
	val messageService: String,
	val isEditButtonServiceVisible: Boolean = true,
	val deliveryPostCode: String? = null,
	val storeId: String? = null
)
