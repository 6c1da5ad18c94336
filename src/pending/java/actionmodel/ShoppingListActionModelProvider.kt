package actionmodel

import javax.inject.Inject

/**
 * The swipe actions of the shopping list rows. Only "Delete" is offered; any other name gives no
 * action, so no swipe is set up for it.
 */
class ShoppingListActionModelProvider @Inject constructor() {

    /** A swipe action: its name and what runs with the swiped row's position. */
    class ActionModel(val name: String, val onAction: (Int) -> Unit)

    fun getActionModel(name: String, onAction: (Int) -> Unit): ActionModel? =
        if (name == DELETE) ActionModel(name, onAction) else null

    companion object {
        const val DELETE = "Delete"
    }
}
