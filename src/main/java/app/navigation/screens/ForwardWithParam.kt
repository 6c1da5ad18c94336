/*
 * Navigation command taking a nullable LoyaltyCardScreen and exposing it through screen as its
 * FragmentScreen supertype.
 */
package app.navigation.screens

import app.navigation13.LoyaltyCardScreen
import app.navigation2.FragmentScreen
import app.source.decorators.NavigationCommand

class ForwardWithParam(loyaltyScreen: LoyaltyCardScreen?) : NavigationCommand {
    val screen: FragmentScreen? = loyaltyScreen
}
