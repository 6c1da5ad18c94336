/*
 * Turns a tap on the bottom navigation bar into a page name and passes it to the selection
 * callback. The item is identified by its position in the menu, and the name chosen for positions
 * 2, 3 and 4 depends on the login and offers flags captured when the listener was built.
 */
package app.ui.binding2

import android.view.MenuItem
import app.misc.MiscUtils
import com.google.android.material.bottomnavigation.BottomNavigationView

class NavigationItemListener(
    val bottomNavigationView: BottomNavigationView,
    val isLoggedIn: Boolean,
    val hasOffers: Boolean,
    val loyaltyState: Boolean?,
    sheetListener: BottomNavigationBinding.SelectionListener
) : BottomNavigationView.OnNavigationItemSelectedListener {

    val sheetListener: ValueCallback<*, *> = sheetListener

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navView = this.bottomNavigationView
        val dto = this.sheetListener
        val itemId = item.itemId

        val str: String?
        if (itemId == navView.menu.getItem(0).itemId) {
            str = "Home"
        } else {
            val lastItemId = navView.menu.getItem(4).itemId
            val ifLoggedIn: Boolean = this.isLoggedIn
            if (itemId == lastItemId) {
                if (ifLoggedIn) {
                    str = "Profile"
                } else {
                    str = "More"
                }
            } else if (itemId == navView.menu.getItem(2).itemId) {
                // At position 2, a logged-in user with offers gets OffersOverview, a logged-in
                // user without offers gets Points, and a logged-out user gets Orders.
                if (ifLoggedIn) {
                    MiscUtils.isTrue(loyaltyState)
                    if (hasOffers) {
                        str = "OffersOverview"
                    } else {
                        str = "Points"
                    }
                } else {
                    str = "Orders"
                }
            } else if (itemId == navView.menu.getItem(3).itemId) {
                if (ifLoggedIn) {
                    str = "Health"
                } else {
                    str = "Lists"
                }
            } else if (itemId == navView.menu.getItem(1).itemId) {
                str = "Shop"
            } else {
                str = null
            }
        }
        // An id matching none of the five positions sends nothing.
        if (str != null) {
            dto.invoke(str)
        }
        // Every item is shown as selected, whether or not it sent a callback.
        return true
    }
}
