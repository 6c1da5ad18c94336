/*
 * Bundles delivery type ids, icon and name lookups, a changeable selected type, and isUpsEnabled.
 */
package checkout.delivery

data class DeliveryTypeParam (

    val deliveryTypes: List<Int>,

    val icons : Map<String, Int>,

    var selectedType: Int?,

    val deliveryNames : Map<Int, String>,

    val isUpsEnabled : Boolean

) {
}
