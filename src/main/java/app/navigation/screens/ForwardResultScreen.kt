/*
 * Navigation command pairing a nullable FragmentScreen with an Int request code.
 */
package app.navigation.screens

import app.navigation2.FragmentScreen
import app.source.decorators.NavigationCommand

class ForwardResultScreen(val screen: FragmentScreen?, val requestCode: Int) :
    NavigationCommand
