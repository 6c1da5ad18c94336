/*
 * Looks up a string resource id and shows the text through the fragment's binding. Because of the
 * !! assertion, the id must not be null.
 */
package app.lists2

import app.binding.combine.showMessage

class ShowMessageFunction(private val fragment: ListOfListsFragment): (Int?) -> Unit {
    override fun invoke(stringId: Int?) {
        fragment.binding.showMessage(fragment.resources.getString(stringId!!))
    }
}
