package mylistscontracts

import listcallbacks.CreateListDialogListener

/**
 * The empty state of My Lists; its button opens the create-list dialog.
 */
typealias EmptyMyListsContract = CreateListDialogListener
