/*
 * Defines the orders destination. It builds an OrdersFragment whose back-navigation-enabled and
 * from-profile arguments are both false.
 */
package app.navigation13

import android.os.Bundle
import app.navigation2.FragmentScreen
import app.orders.OrdersFragment

class OrdersScreen : FragmentScreen() {
    override fun screenKey() = "Orders"

    override fun createFragment() = OrdersFragment().apply {
        arguments = Bundle().apply {
            putBoolean("be.dralera.my.feature.orders.container.screen.is_back_navigation_enabled", false)
            putBoolean("be.dralera.my.feature.orders.container.screen.is_from_profile", false)
        }
    }
}
