/*
 * An Rx Action whose effect is chosen by actionId, with text serving either as a fieldValues key
 * or as a message.
 */
package app.lists2

import lists.ListsViewModel

import io.reactivex.functions.Action

class ListActionRunnable(
    private val vm: ListsViewModel,
    private val text: String,
    private val actionId: Int
) : Action {
    override fun run() {
        // Any non-zero actionId clears the fieldValues entry keyed by text, if there is one. Zero
        // posts text to dialogMessage and reloads the lists with getLists(true).
        if (actionId != 0) {
            val data = vm.fieldValues[text]
            if (data != null) {
                data.value = null
            }
        } else {
            vm.dialogMessage.postValue(text)
            vm.getLists(true)
        }
    }
}
