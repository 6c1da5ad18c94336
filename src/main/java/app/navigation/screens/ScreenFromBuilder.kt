/*
 * Navigation command taking a nullable CartActivityScreen and exposing it through screen as its
 * FragmentScreen supertype.
 */
package app.navigation.screens

import app.navigation2.FragmentScreen
import app.source.decorators.NavigationCommand
import cart.navigation.CartActivityScreen

class ScreenFromBuilder(builderScreen: CartActivityScreen?) : NavigationCommand {
    val screen: FragmentScreen? = builderScreen
}
