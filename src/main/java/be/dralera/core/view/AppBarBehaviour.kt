/*
 * Subclass of the Material AppBarLayout.Behavior that adds no members or overrides of its own.
 */
package be.dralera.core.view

import com.google.android.material.appbar.AppBarLayout

class AppBarBehaviour : AppBarLayout.Behavior()
