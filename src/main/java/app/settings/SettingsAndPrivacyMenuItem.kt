/*
 * Describes one settings menu row. The arrow icon, the text and icon colours and the extra data
 * string have defaults, and there is no leading icon by default.
 */
package app.settings

import be.dralera.my.R

data class SettingsAndPrivacyMenuItem(
    val icon: Int? = null,
    val textRes: Int,
    val type: Int,
    val imageSrc: Int = R.drawable.ic_s_forward_arrow,
    val textColor: Int = R.color.default_text_color,
    val imageColor: Int = R.color.menu_item_icon_tint,
    val extraData: String = ""
)
