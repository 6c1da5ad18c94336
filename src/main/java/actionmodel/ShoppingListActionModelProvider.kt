package actionmodel

import android.content.Context
import javax.inject.Inject

/**
 * The swipe actions of the shopping list rows. Only "Delete" is offered; any other name gives no
 * action, so no swipe is set up for it.
 */
class ShoppingListActionModelProvider @Inject constructor() {

    /** Built by the lists overview with its context; the actions need nothing from it. */
    constructor(context: Context) : this()

    /** A swipe action: its name and what runs with the swiped row's position. */
    class ActionModel(val name: String, val onAction: (Int) -> Unit)

    fun getActionModel(name: String, onAction: (Int) -> Unit): ActionModel? =
        if (name == DELETE) ActionModel(name, onAction) else null

    /**
     * The swipe actions of the lists overview, which offers "Rename" and "Delete"; any other id
     * gives no action.
     */
    fun createAction(actionId: String, onClickListener: (Int) -> Unit): ActionModel? =
        if (actionId == RENAME || actionId == DELETE) ActionModel(actionId, onClickListener) else null

    companion object {
        const val RENAME = "Rename"
        const val DELETE = "Delete"
    }
}
