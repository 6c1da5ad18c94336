/*
 * Data class command holding a number string; equal strings make equal commands.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

data class OpenDial(val number: String) : NavigationCommand
