/*
 * Navigation command wrapping a FragmentScreen that, unlike similar commands, must be non-null.
 */
package app.navigation.screens

import app.navigation2.FragmentScreen
import app.source.decorators.NavigationCommand

class ForwardScreen(val screen: FragmentScreen) : NavigationCommand
