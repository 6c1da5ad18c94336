package be.dralera.core.model.dto.bottomnavigationmenu

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One tab of the bottom navigation bar, in the terms of Menu.add: the group, the item id that
 * selects the tab, its order in the bar, the title text and the icon.
 */
data class BottomNavigationMenuItem(
    val groupId: Int = 0,
    val itemId: Int,
    val order: Int,
    @StringRes val title: Int,
    @DrawableRes val icon: Int
)
