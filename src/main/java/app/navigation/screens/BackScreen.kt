/*
 * Navigation command with no fields; its type alone is the message.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class BackScreen : NavigationCommand
