/*
 * Navigation command wrapping one FragmentScreen, which its type allows to be null.
 */
package app.navigation.screens

import app.navigation2.FragmentScreen
import app.source.decorators.NavigationCommand

class ReplaceScreen(val screen: FragmentScreen?) : NavigationCommand
