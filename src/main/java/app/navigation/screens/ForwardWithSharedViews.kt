/*
 * Data class command pairing a screen with shared views; equality compares both fields.
 */
package app.navigation.screens

import app.navigation2.FragmentScreen
import app.source.decorators.NavigationCommand
import transition.SharedViews

data class ForwardWithSharedViews(val screen: FragmentScreen, val sharedViews: SharedViews) :
    NavigationCommand
