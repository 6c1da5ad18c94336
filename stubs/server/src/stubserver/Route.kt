package stubserver

/**
 * A method and a path pattern. In the pattern "{site}" matches the site segment of the
 * adws/v2/<site>/ paths, which the app spells several ways, and "{}" matches one path segment
 * that is passed to the handler.
 */
class Route(val method: String, pattern: String, val handler: (Request) -> Response) {

    private val regex = Regex(
        "^" + pattern.trim('/').split('/').joinToString("/") { part ->
            when (part) {
                "{site}" -> "[^/]+"
                "{}" -> "([^/]+)"
                else -> Regex.escape(part)
            }
        } + "/?$"
    )

    /** The matched segments, or null when the path is not this route's. */
    fun match(method: String, path: String): List<String>? {
        if (!method.equals(this.method, ignoreCase = true)) return null
        val result = regex.matchEntire(path.trim('/')) ?: return null
        return result.groupValues.drop(1)
    }
}
