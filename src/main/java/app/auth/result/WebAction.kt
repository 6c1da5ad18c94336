/*
 * Either optional HTML to show or params to post to a URL.
 */
package app.auth.result

sealed class WebAction {
    data class Html(val html: String? = null) : WebAction()
    data class Post(val url: String, val params: String) : WebAction()
    val type: Int = 0
}
