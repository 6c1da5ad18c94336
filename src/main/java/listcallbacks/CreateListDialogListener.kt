package listcallbacks

import listscontract.ButtonItemListener

/**
 * Opens the dialog that names a new shopping list.
 */
interface CreateListDialogListener : ButtonItemListener {
    fun showCreateListDialog()

    // The "add list" button row of the lists opens the dialog.
    override fun onButtonClick() = showCreateListDialog()
}
