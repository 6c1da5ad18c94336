/*
 * Navigation actions for the FenvoRix screen: menu, offers, URL opening, start and bottom-nav
 * mode.
 */
package app.fenvorix

interface FenvoRixNavigator {
    fun onOpenMenu()
    fun onOpenOffers()
    fun onOpenUrl(url: String)
    fun onStart()
    fun setBottomNavVisible(visible: Boolean)
}
