/*
 * Handles the hardware Enter and Search keys for one of two kinds of target, chosen by kind at
 * construction. Only a key-down of either key acts, and then onKey returns true to consume the
 * event. Key-ups, other keys and other actions return false and pass on. The target is cast on
 * every key event, so a target of the wrong type throws.
 */
package app.search.listeners

import android.view.KeyEvent
import android.view.View
import be.dralera.core.view.SearchBox
import charity.search.CharitySearchFragment

// Kind 0 submits the query of a SearchBox, any other kind refreshes a CharitySearchFragment
class SearchKeyListener(private val target: Any, private val kind: Int): View.OnKeyListener {
    override fun onKey(
        view: View,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        var result = false
        when (kind) {
            0 -> {
                val searchBox = target as SearchBox
                // Checking ACTION_DOWN makes one press act once, since the matching ACTION_UP
                // fails this test.
                if (event.action == KeyEvent.ACTION_DOWN
                    && (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_SEARCH)
                ) {
                    // The query field's current text is handed to the box's search callback as a
                    // String.
                    searchBox.onSearchButtonPressed.invoke(searchBox.queryEditText.text.toString())
                    result = true
                }
            }
            else -> {
                val fragment = target as CharitySearchFragment
                if (event.action == KeyEvent.ACTION_DOWN
                    && (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    // This branch does not read any query text; it asks the fragment's view model
                    // to repeat its last action.
                    fragment.viewModel.retryLastAction()
                    result = true
                }
            }
        }
        return result
    }
}
