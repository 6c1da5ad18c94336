/*
 * Data class command carrying a DialogFragment; equality follows that fragment's equals.
 */
package app.navigation.screens

import androidx.fragment.app.DialogFragment
import app.source.decorators.NavigationCommand

data class OpenFragmentDialog(val dialogFragment: DialogFragment) : NavigationCommand
