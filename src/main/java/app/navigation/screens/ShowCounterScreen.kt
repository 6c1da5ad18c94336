/*
 * Navigation command carrying a single Int counter value and nothing else.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class ShowCounterScreen(val counter: Int) : NavigationCommand
