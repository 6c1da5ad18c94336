package listcallbacks

/**
 * Opens the dialog that names a new shopping list.
 */
interface CreateListDialogListener {
    fun showCreateListDialog()
}
