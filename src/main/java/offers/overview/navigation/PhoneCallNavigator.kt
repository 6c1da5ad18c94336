/*
 * Single-method contract for dialling a support phone number.
 */
package offers.overview.navigation

interface PhoneCallNavigator {
    fun dialPhone(supportPhoneNumber: String)
}
