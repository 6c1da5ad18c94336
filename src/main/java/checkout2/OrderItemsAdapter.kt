package checkout2

import app.adapter.SectionViewHolderFactory
import app.adapter.delegate.CartPurchaseDelegate
import ui.state.DelegateAdapter

/**
 * The order's detail rows on the order summary screen. They are the same summary row kinds as the
 * payment list above them (section rows and the purchase details row); a tap on a product row goes
 * to [clickHandler].
 */
class OrderItemsAdapter(val clickHandler: OrderItemClickHandler) : DelegateAdapter() {
    init {
        addDelegates(
            listOf(
                SectionViewHolderFactory(3),
                CartPurchaseDelegate(true),
                SectionViewHolderFactory(5),
                SectionViewHolderFactory(4),
                SectionViewHolderFactory(6)
            )
        )
    }
}
