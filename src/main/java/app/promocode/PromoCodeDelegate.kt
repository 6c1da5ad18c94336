/*
 * Creates promo code view holders, each inflating its item binding and receiving the listener.
 */
package app.promocode

import android.view.LayoutInflater
import android.view.ViewGroup
import checkout2.OrderSummaryViewModel
import app.ui.binding2.ItemPromoCodeBinding
import delegates.BaseItemDelegate
import promo.PromoCode
import java.util.ArrayList

class PromoCodeDelegate(contract: OrderSummaryViewModel) :
    BaseItemDelegate<PromoCode, PromoCodeViewHolder>(1) {
    /**
     * Stored as PromoCodeListener, so the view holders receive only that interface of
     * OrderSummaryViewModel.
     */
    private val contract: PromoCodeListener = contract

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>
    ): PromoCodeViewHolder {
        return PromoCodeViewHolder(
            ItemPromoCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            contract
        )
    }
}
