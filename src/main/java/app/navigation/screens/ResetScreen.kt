/*
 * Command whose clearAll flag defaults to false; @JvmOverloads also gives Java a no-argument
 * constructor.
 */
package app.navigation.screens

import app.source.decorators.NavigationCommand

class ResetScreen @JvmOverloads constructor(val clearAll: Boolean = false) : NavigationCommand
