/*
 * Navigation command carrying a nullable Intent and a nullable Boolean success flag.
 */
package app.navigation.screens

import android.content.Intent
import app.source.decorators.NavigationCommand

class ActivityResultScreen(val intent: Intent?, val success: Boolean?) : NavigationCommand
