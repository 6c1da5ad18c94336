/*
 * Navigation command wrapping a nullable FragmentScreen as its only field.
 */
package app.navigation.screens

import app.navigation2.FragmentScreen
import app.source.decorators.NavigationCommand

class BackToScreen(val screen: FragmentScreen?) : NavigationCommand
