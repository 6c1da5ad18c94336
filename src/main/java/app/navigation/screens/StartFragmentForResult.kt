/*
 * Data class command holding a screen, a request code and a replaceFragment flag; equality
 * compares all three.
 */
package app.navigation.screens

import app.navigation2.FragmentScreen
import app.source.decorators.NavigationCommand

data class StartFragmentForResult(
    val screen: FragmentScreen,
    val requestCode: Int,
    val replaceFragment: Boolean
) : NavigationCommand
