/*
 * Replaces the whole set of dynamic shortcuts with the given list, and does nothing without a
 * ShortcutManager.
 */
package app.shortcut2

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager

internal class ShortcutPublisher(
    private val shortcutManager: ShortcutManager?
) : (List<ShortcutInfo>) -> Unit {

    override fun invoke(shortcuts: List<ShortcutInfo>) {
        shortcutManager?.dynamicShortcuts = shortcuts
    }
}
