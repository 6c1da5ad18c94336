/*
 * Keeps the current PageAction in one MutableLiveData, and every setter goes through setSelection,
 * which assigns value synchronously and so must run on the main thread.
 */
package app.selection2

import androidx.lifecycle.MutableLiveData
import home3.PageAction
import javax.inject.Inject

class ProductSelectionStoreImpl @Inject constructor() : ProductSelectionStore {

    private val selection = MutableLiveData<PageAction?>()

    override fun getSelection(): MutableLiveData<PageAction?> {
        return selection
    }

    override fun setSelection(selection: PageAction?) {
        this.selection.value = selection
    }

    override fun selectItem(selection: PageAction?) {
        // Only a different instance is posted again
        if (selection !== this.selection.value) {
            setSelection(selection)
        }
    }

    override fun selectByType(type: String) {
        // Position -1 is used when only the type is given, unlike selectAt.
        setSelection(PageAction(type, -1))
    }

    override fun selectAt(position: Int, type: String) {
        setSelection(PageAction(type, position))
    }
}
