/*
 * Field-less navigation command; only its type tells receivers what to do.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class CloseAllScreen : NavigationCommand
