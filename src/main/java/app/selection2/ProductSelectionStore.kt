/*
 * Contract for a store holding the current page action selection as LiveData, which can be set
 * directly, by type alone, or by type and position.
 */
package app.selection2

import androidx.lifecycle.MutableLiveData
import home3.PageAction

interface ProductSelectionStore {
    fun getSelection(): MutableLiveData<PageAction?>
    fun setSelection(selection: PageAction?)
    fun selectItem(selection: PageAction?)
    fun selectByType(type: String)
    fun selectAt(position: Int, type: String)
}
