/*
 * Navigation command pairing a nullable Bundle with a nullable tag string.
 */
package app.navigation.screens

import android.os.Bundle
import app.source.decorators.NavigationCommand

class BundleScreen(val bundle: Bundle?, val tag: String?) : NavigationCommand
