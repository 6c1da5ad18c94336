/*
 * Describes one menu row: its text resource, action type and icon resource.
 */
package app.helpandsupport

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class HelpAndSupportMenuItem(
    @StringRes val textRes : Int,
    val type: Int,
    @DrawableRes val icon : Int
)
