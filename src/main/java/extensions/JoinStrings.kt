package extensions

/**
 * Joins the parts shown on one line of a home tile, such as a slot date and its time range:
 * "Mon 3 Jun, 10:00 - 12:00". Null or empty parts are left out, so no separator dangles.
 */
fun joinStrings(vararg parts: String?): String =
    parts.filterNot { it.isNullOrEmpty() }.joinToString(separator = ", ")
