/*
 * Posts a deferred notifyItemChanged on the view holder's inner adapter, tagging the row with the
 * list-enlarged or list-minimized payload.
 */
package holders.shared

class ItemChangeRunnable(
    private val position: Int,
    private val viewHolder: ProductDetailsViewHolder,
    private val isEnlarged: Boolean
) : Runnable {

    override fun run() {
        viewHolder.adapter.notifyItemChanged(
            position,
            if (isEnlarged) ProductDetailsAdapter.PAYLOAD_LIST_ENLARGED else ProductDetailsAdapter.PAYLOAD_LIST_MINIMIZED
        )
    }
}
