package app.text

/**
 * Fills the placeholders of [format] (e.g. "%s", "%1$s") with [args] in order, using the default
 * locale, as String.format does.
 */
fun formatString(format: String, vararg args: Any?): String = String.format(format, *args)
