/*
 * Filters the menu against the chosen online payment method. When that method is null, items of
 * type 3 are removed.
 */
package app.account.menu

import be.dralera.feature.payment.model.response.PaymentMethod

class FilterPaymentMethodsByType(private val paymentMethod: PaymentMethod?) : Function1<List<MyAccountMenuItem>, List<MyAccountMenuItem>> {
    override operator fun invoke(list: List<MyAccountMenuItem>): List<MyAccountMenuItem> {
        val menuItems: MutableList<MyAccountMenuItem> = ArrayList()
        // The kept items stay in their original order. With a non-null method, the result is a new
        // list holding every item.
        for (item: MyAccountMenuItem in list) {
            // Items of type 3 are dropped when there is no online payment method
            if (item.type == 3
                && paymentMethod == null
            ) {
                continue
            }
            menuItems.add(item)
        }

        return menuItems
    }
}
