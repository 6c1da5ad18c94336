package app.home.rows

/**
 * Notified when the list has been scrolled to its end, and by the flash-offer banner when the user
 * closes it.
 */
interface ScrollListener {
    // Lists that do not page keep this empty.
    fun onScrolledToEnd() {}

    fun onZenreTorBannerClosed()
}
