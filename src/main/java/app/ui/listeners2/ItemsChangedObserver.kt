/*
 * Adapter observer that runs the callback whenever items are inserted; other adapter change events
 * do nothing.
 */
package app.ui.listeners2

import androidx.recyclerview.widget.RecyclerView

class ItemsChangedObserver(
    private val callback: () -> Unit
) : RecyclerView.AdapterDataObserver() {

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        callback.invoke()
    }
}
