package ui.state

import android.util.SparseArray
import delegates.BaseItemDelegate

/**
 * The delegates of one DelegateAdapter, keyed by the rowType they handle.
 */
class DelegateHolder {
    val sparse = SparseArray<BaseItemDelegate<*, *>>()

    /**
     * A rowType with no registered delegate throws, because no holder could be made for it.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDelegate(viewType: Int): BaseItemDelegate<Any?, Any?> =
        checkNotNull(sparse.get(viewType)) { "No delegate for view type $viewType" } as BaseItemDelegate<Any?, Any?>
}
