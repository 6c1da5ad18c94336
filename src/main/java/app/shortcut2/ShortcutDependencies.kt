/*
 * Groups a boolean source, a string provider and a context so they can be injected as one object.
 */
package app.shortcut2

import android.content.Context
import app.platform.StringProvider
import flags.BooleanSource
import javax.inject.Inject

class ShortcutDependencies @Inject constructor(
    val shortcutRepository: BooleanSource,
    val stringRepository: StringProvider,
    val context: Context
)
