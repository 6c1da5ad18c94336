/*
 * Callback that receives the ComponentName a user picked in a share chooser.
 */
package welsavan

import android.content.ComponentName

interface ShareTargetListener {
    fun onComponentChosen(componentName: ComponentName)
}
