/*
 * Navigation command with no fields, carrying nothing beyond its type.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class NoopScreen : NavigationCommand
