package app.home.rows

/**
 * Notified when the list has been scrolled to its end.
 */
interface ScrollListener {
    fun onScrolledToEnd()
}
