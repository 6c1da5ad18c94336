/*
 * Data class command with an optional Intent; equal intents make equal commands.
 */
package app.navigation.screens

import android.content.Intent
import app.source.decorators.NavigationCommand

data class FinishWithCancelation(val data: Intent?) : NavigationCommand
