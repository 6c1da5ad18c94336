/*
 * Navigation command carrying one Int value as its only field.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class ShowIntScreen(val value: Int) : NavigationCommand
