/*
 * Singleton command declared as an object, so every use shares one instance.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

object ResetStackScreen : NavigationCommand
