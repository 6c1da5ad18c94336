/*
 * Navigation command wrapping one non-null LinkNavigation value as its only field.
 */
package app.navigation.screens

import app.navigation16.LinkNavigation
import app.source.decorators.NavigationCommand

class OpenLinkNavigation(val linkNavigation: LinkNavigation) : NavigationCommand
