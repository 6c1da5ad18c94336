/*
 * Navigation for free-delivery offers: dialling support and signalling an update.
 */
package offers.overview.navigation

interface FreeDeliveryNavigator {
    fun callSupportPhone(supportPhoneNumber: String)
    fun notifyUpdated()
}
