package app.velsario.mapper

import app.platform.StringProvider

/** A missing count from the server counts as 0. */
internal fun Int?.int(): Int = this ?: 0

/** The text of this string resource id. */
internal fun Int.asString(strings: StringProvider): String = strings.getString(this)

/** The text of this string resource id, formatted with args. */
internal fun Int.asStringFormatted(strings: StringProvider, vararg args: Any): String =
    strings.getFormattedString(this, *args)
