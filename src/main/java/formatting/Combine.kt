package formatting

import extensions.joinStrings

/**
 * Puts an order's slot date and its time or delivery address on one line, separated as
 * joinStrings does; an empty second part leaves the date alone.
 */
fun combine(date: String?, detail: String?): String = joinStrings(date, detail)
