package calmevo

import app.platform.StringProvider
import be.dralera.feature.employee.discount.R
import be.dralera.feature.employee.discount.data.model.CalmeVoResponse
import javax.inject.Inject
import tordevel.CalmeVoItem
import tordevel.NoDiscountsItem

/**
 * Turns the employee discounts into list rows. Without any discount the list holds a single
 * NoDiscountsItem, which the screen uses to switch to its empty state.
 */
class CalmeVoMapper @Inject constructor(private val stringProvider: StringProvider) {

    fun map(response: CalmeVoResponse): List<Any> {
        val items = response.discounts.orEmpty().map { discount ->
            // Missing texts show as empty rather than dropping the discount.
            CalmeVoItem(
                title = discount.title.orEmpty(),
                balanceFormatted = discount.formattedBalance.orEmpty(),
                formattedExpirationDate = discount.formattedExpirationDate.orEmpty(),
                iconUrl = discount.icon?.url
            )
        }
        return items.ifEmpty { listOf(NoDiscountsItem(stringProvider.getString(R.string.employee_discount_no_discounts))) }
    }
}
