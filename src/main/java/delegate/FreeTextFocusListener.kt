/*
 * Attaches the given text watcher to the edit text only while it has focus. On losing focus it
 * detaches the watcher and clears the view holder's updateJob reference.
 */
package delegate

import android.text.TextWatcher
import android.view.View
import android.widget.EditText

class FreeTextFocusListener(
    private val editText: EditText,
    private val textWatcher: TextWatcher,
    private val viewHolder: ShoppingListFreeTextItemViewHolder
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            editText.addTextChangedListener(textWatcher)
        } else {
            editText.removeTextChangedListener(textWatcher)
            // This only drops the reference, so a job that was already launched is not cancelled
            // here and still runs after its delay.
            viewHolder.updateJob = null
        }
    }
}
