/*
 * View holder for the trailing partners row; it has nothing to bind, so bind is empty.
 */
package app.partners

import android.view.View
import app.charity2.OffersLoadingRow
import viewholder.BaseProductViewHolder

class PartnerBottomViewHolder(view: View) : BaseProductViewHolder<OffersLoadingRow>(view) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bind(model: OffersLoadingRow) {

    }
}
