/*
 * Navigation actions for delivery flows: home pages, delivery options and returning a serviceable
 * result.
 */
package app.delivery.nav

interface DeliveryNavigation {
    fun openShop()
    fun openShopWithoutTitle()
    fun navigateToDeliveryOptions(preselectedDeliveryType: Int? = null, errorDeliveryType: String? = null, fromUspScreen: Boolean = false, openSlotSelection: Boolean = false)
    fun returnWithData(serviceable: Boolean)
    fun openMore()
}
