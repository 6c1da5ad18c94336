/*
 * Serves as two RxJava combiners. One builds a PaymentSummaryConfig from five emissions, and the
 * other puts a cart product ahead of its list rows.
 */
package checkout2

import app.binding.combine.OptionalValue
import app.cart.gift.CartProduct
import be.dralera.core.model.dto.cart.PaymentSummaryConfig
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import listitems.EmptyStateModel
import listitem.ListItem2
import app.misc.MiscUtils

internal class PaymentSummaryCombiner : Function5<Boolean, Boolean, Boolean, OptionalValue<FullUserData>, Boolean, PaymentSummaryConfig>, BiFunction<CartProduct, List<ListItem2>, Pair<CartProduct, MutableList<ListItem2>>> {
    override fun apply(first: Boolean, second: Boolean, third: Boolean, t4: OptionalValue<FullUserData>, t5: Boolean): PaymentSummaryConfig {
        // The user is optional, so a missing user gives null here, and that null is what
        // MiscUtils.isTrue receives.
        return PaymentSummaryConfig(
            first,
            second,
            third,
            MiscUtils.isTrue(t4.value?.isDiplaMember),
            t5
        )
    }

    override fun apply(first: CartProduct, second: List<ListItem2>
    ): Pair<CartProduct, MutableList<ListItem2>> {
        // The product's view type is set to 0 before it becomes the first item.
        first.viewType = 0
        val items: MutableList<ListItem2> = mutableListOf<ListItem2>()
        items.add(first)
        // An empty row list still gives two items, the product and an EmptyStateModel. With 3 rows
        // the result has 4 items, with the product first.
        if (second.isEmpty()) {
            items.add(EmptyStateModel())
        } else {
            items.addAll(second)
        }
        return Pair(first, items)
    }
}
