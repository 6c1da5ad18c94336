/*
 * Navigation command holding no data; receivers act on its type.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class CloseScreen : NavigationCommand
