/*
 * Forwards each edit of a SearchBox's query text to its onTextChangeListener. After each change,
 * the clear button is shown only while the text is non-empty.
 */
package app.search.listeners

import android.text.Editable
import android.text.TextWatcher
import app.binding.combine.setVisibleOrGone
import be.dralera.core.view.SearchBox

class SearchTextWatcher(private val searchBox: SearchBox) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Do nothing
    }

    override fun onTextChanged(
        attrs: CharSequence?,
        start: Int,
        before: Int,
        after: Int
    ) {
        // Calling toString on a null sequence yields the four-letter text null.
        searchBox.onTextChangeListener.invoke(attrs.toString())
    }

    override fun afterTextChanged(attrs: Editable?) {
        // A null Editable leaves the clear button's visibility as it was.
        attrs?.let { searchBox.cleanQueryButton.setVisibleOrGone(attrs.length > 0) }
    }
}
