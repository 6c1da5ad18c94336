package extensions

/**
 * Turns a CMS link into a URL an image loader can open: a protocol-relative link ("//host/path")
 * gets the https scheme and spaces are percent-encoded; any other link is returned as it is.
 */
fun String.formatUrl(): String = (if (startsWith("//")) "https:$this" else this).replace(" ", "%20")
