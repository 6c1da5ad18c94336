package listcallbacks

import listscontract.UnauthorizedListener

/**
 * Receives the tap on the "add to list" action of the lists screen. The unauthorized row's
 * button is that action for a guest: it asks to log in.
 */
interface AddToListListener : UnauthorizedListener {
    fun onAddToListClicked()

    override fun onUnauthorizedButtonClick() = onAddToListClicked()
}
