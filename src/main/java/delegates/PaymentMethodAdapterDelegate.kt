package delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.checkout.payment2.SavedCardDeletionListener
import app.checkout.payment2.SavedCardViewHolder
import app.ui.binding2.SavedCardBinding
import be.dralera.core.model.dto.checkout.addnewcart.PaymentMethodTypeModel
import be.dralera.my.R
import listitem.ListItem2
import viewholder.BaseProductViewHolder

/**
 * Saved payment card rows (row type 3702): a tap selects the card, the delete button reports it to
 * the deletion listener.
 */
class PaymentMethodAdapterDelegate(
    private val onPaymentMethodSelected: (PaymentMethodTypeModel) -> Unit,
    private val deletionListener: SavedCardDeletionListener,
) : BaseItemDelegate<ListItem2, BaseProductViewHolder<*>>(3702) {

    /**
     * Payload 0 marks the row that lost the selection: only its selected state is cleared, the
     * rest of the card keeps its binding. Any other payload rebinds the whole card.
     */
    override fun bindViewHolder(item: ListItem2, holder: BaseProductViewHolder<*>, payloads: List<Any>) {
        if (payloads.contains(0)) {
            (holder as SavedCardViewHolder).binding.cardLayout.isSelected = false
        } else {
            super.bindViewHolder(item, holder, payloads)
        }
    }

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        // attachToRoot stays false: RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<SavedCardBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_saved_card,
            parent,
            false
        )
        return SavedCardViewHolder(onPaymentMethodSelected, deletionListener, binding)
    }
}
