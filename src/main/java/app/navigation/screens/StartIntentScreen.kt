/*
 * Navigation command with one nullable Intent field, which receivers may find null.
 */
package app.navigation.screens

import android.content.Intent
import app.source.decorators.NavigationCommand

class StartIntentScreen(val intent: Intent?) : NavigationCommand
