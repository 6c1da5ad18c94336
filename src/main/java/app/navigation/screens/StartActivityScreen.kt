/*
 * Navigation command wrapping a nullable Intent, so receivers may get null.
 */
package app.navigation.screens

import android.content.Intent
import app.source.decorators.NavigationCommand

class StartActivityScreen(val intent: Intent?) : NavigationCommand
