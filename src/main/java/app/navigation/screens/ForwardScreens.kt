/*
 * Navigation command holding a nullable list whose FragmentScreen entries may also be null.
 */
package app.navigation.screens

import app.navigation2.FragmentScreen
import app.source.decorators.NavigationCommand

class ForwardScreens(val screens: List<FragmentScreen?>?) : NavigationCommand
