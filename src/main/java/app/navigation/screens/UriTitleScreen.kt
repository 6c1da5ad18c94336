/*
 * Navigation command pairing a non-null Uri with a non-null title string.
 */
package app.navigation.screens

import android.net.Uri
import app.source.decorators.NavigationCommand

class UriTitleScreen(val uri: Uri, val title: String) : NavigationCommand
