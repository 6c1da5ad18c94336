/*
 * Navigation command without any fields; its class alone carries meaning.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class CloseFlowScreen : NavigationCommand
