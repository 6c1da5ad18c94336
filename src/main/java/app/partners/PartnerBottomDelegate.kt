/*
 * Adapter delegate for the trailing partners row: it inflates the row, wraps it in a
 * PartnerBottomViewHolder and makes a tap anywhere on the row open the activated partners.
 */
package app.partners

import app.perf.log.inflateBinding
import android.view.ViewGroup
import app.charity2.OffersLoadingRow
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder
import be.dralera.feature.ibiza.offers_overview.R
import drarivio.ui.OpenActivatedPartnersFunction
import ui.binding.VoucherBinding

class PartnerBottomDelegate(activatedPartnersAction: OpenActivatedPartnersFunction) :
    BaseItemDelegate<OffersLoadingRow, PartnerBottomViewHolder>(id = 8010) {
    private val activatedPartnersAction: () -> Unit = activatedPartnersAction

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<out OffersLoadingRow> {
        val baseBinding = parent.inflateBinding(R.layout.item_partner_bottom) as VoucherBinding
        val root = baseBinding.root
        val viewHolder = PartnerBottomViewHolder(root)
        // Attached once at creation, not in bind, because the row shows no model data and its bind
        // is empty.
        root.setOnClickListener { activatedPartnersAction() }
        return viewHolder
    }

}
