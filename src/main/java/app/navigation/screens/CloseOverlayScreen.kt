/*
 * Empty navigation command whose type is its entire content.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class CloseOverlayScreen : NavigationCommand
