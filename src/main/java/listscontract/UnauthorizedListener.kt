package listscontract

/**
 * Receives the tap on the log-in button of the My Lists row shown to a logged-out user.
 */
interface UnauthorizedListener {
    fun onUnauthorizedButtonClick()
}
