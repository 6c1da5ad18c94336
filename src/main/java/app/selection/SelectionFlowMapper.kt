package app.selection

import kw0.d_2

internal class SelectionFlowMapper(private val store: SelectionStore) : (String) -> d_2 {
    /**
     * The lambda captures the incoming value and assigns it to store.currentValue.
     */
    override fun invoke(it: String) = d_2({ store.currentValue = it }, 1)
}
