package listcallbacks

/**
 * Receives the tap on the "add to list" action of the lists screen.
 */
interface AddToListListener {
    fun onAddToListClicked()
}
