/*
 * Finishes the hosting activity with RESULT_OK and returns the list name under the "list_name"
 * extra. Both calls do nothing when the fragment has no activity.
 */
package app.lists2

import android.app.Activity
import android.content.Intent

class ListNameResultCallback(private val fragment: ListOfListsFragment) : (String?) -> Unit{
    override fun invoke(listName: String?) {
        val returnIntent = Intent()
        returnIntent.putExtra("list_name", listName)
        fragment.activity?.setResult(Activity.RESULT_OK, returnIntent)
        fragment.activity?.finish()
    }
}
