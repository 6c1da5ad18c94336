/*
 * Navigation command holding a nullable FragmentScreen together with an Int request code.
 */
package app.navigation.screens

import app.navigation2.FragmentScreen
import app.source.decorators.NavigationCommand

class ForwardScreenForResult(val screen: FragmentScreen?, val requestCode: Int) :
    NavigationCommand
