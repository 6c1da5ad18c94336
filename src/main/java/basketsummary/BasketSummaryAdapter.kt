package basketsummary

import checkout2.OrderSummaryViewModel
import empties.ChooseEmptiesViewModel
import empties.EmptiesDetailViewModel
import empties.EmptiesDialogViewModel
import listitem.ListItem2
import ui.state.DelegateAdapter

/**
 * The discount rows of the order summary (vouchers, empties, burn points). It keeps the view
 * models that those rows report to; [update] replaces the rows shown.
 */
class BasketSummaryAdapter(
    val vouchersContract: EmptiesDetailViewModel,
    val emptiesContract: ChooseEmptiesViewModel,
    val expandStateContract: OrderSummaryViewModel,
    val burnPointsCheckoutContract: EmptiesDialogViewModel,
) : DelegateAdapter() {

    fun update(items: List<ListItem2>) = updateList(items)
}
