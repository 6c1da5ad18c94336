package voucher

import android.view.View
import viewholder.BaseProductViewHolder

/**
 * The voucher list's header row. Its layout is static, so binding a row changes nothing.
 */
class HomeDeliveryTileHolder(view: View) : BaseProductViewHolder<Any>(view) {
    override fun bind(model: Any) {
    }
}
