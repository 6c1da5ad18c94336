package listscontract

/**
 * Receives the tap on the "add list" button row of My Lists.
 */
interface ButtonItemListener {
    fun onButtonClick()
}
