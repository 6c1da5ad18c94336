package textwatcher

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the field's whole text to onTextChanged after every edit. The length itself is limited by
 * the field's own input filter, so the text passed on is already within the limit.
 */
class LengthLimitTextWatcher(private val onTextChanged: (String) -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString().orEmpty())
    }
}
