package app.loyalty11

/**
 * Receives the retry tap on the error row shown when the personal offers could not be loaded.
 */
interface LoyaltySelmeTroErrorContract {
    fun onRetryClicked()
}
