/*
 * Navigation command carrying one Int index and no other data.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class SelectTabScreen(val index: Int) : NavigationCommand
