package app.lorletra

/**
 * 3dSecure callback interface.
 */
interface MelnoLioCallback {
    /**
     * Will be called whenever the webView progress is updated.
     */
    fun onPageProgress()

    /**
     * Takes no arguments, and no method here receives the numeric page progress.
     */
    fun onPageReady()

    /**
     * This method will react to web errors from the webView
     * @param description Description message
     * @param failingUrl failure url if known
     */
    fun onReceivedError(description: String, failingUrl: String?)

    /**
     * If loading is finished.
     */
    fun onLoadingFinished()
}
