package app.shortcut

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Carries all the data of a shortcut item
 */
data class ShortcutItem(
    @DrawableRes val icon: Int,
    @StringRes val shortcutId: Int,
    @StringRes val shortcutLongLabel: Int,
    @StringRes val shortcutShortLabel: Int,
    @StringRes val deeplink: Int,
)
