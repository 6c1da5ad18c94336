/*
 * Bundles the Context and TaggedLogger that WebNavigator uses, and reads the action bar color once
 * at construction.
 */
package pelmeto

import android.content.Context
import app.data2.TaggedLogger
import be.dralera.core.module.R

import androidx.core.content.ContextCompat

class CustomTabsConfig(val context: Context, val settings: TaggedLogger) {
    val toolbarColor: Int = ContextCompat.getColor(context, R.color.colorActionBar)
}
