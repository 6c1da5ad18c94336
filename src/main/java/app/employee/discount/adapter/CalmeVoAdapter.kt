package app.employee.discount.adapter

import app.adapter.ItemViewHolderFactory as NoDiscountsRowFactory
import app.adapter.delegate.ItemViewHolderFactory as DiscountRowFactory
import app.catalog.CatalogActivity

/**
 * The employee discount list: one row per discount (CalmeVoItem, row type 1, item_employee_discount)
 * and the closing "no discounts" row (NoDiscountsItem, row type 2, item_no_discounts).
 */
class CalmeVoAdapter : CatalogActivity(6) {
    init {
        addDelegate(DiscountRowFactory(4))
        addDelegate(NoDiscountsRowFactory(4, 0))
    }
}
