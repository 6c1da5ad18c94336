/*
 * Converts a last-order wrapper response into savings data. Each savings entry becomes a category
 * item. Totals, the order transaction and the last order date all come from the same data block. A
 * null response or data gives no items, a 0.0 total and an empty formatted total.
 */
package app.factory.misc

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.savings.R
import be.dralera.data.savings.data.model.response.SavingsLastOrderWrapperResponse
import app.misc.resolveImageUrl
import app.platform.StringProvider
import javax.inject.Inject
import mapping.Mapper
import savings.SavingsCategoryItem
import savings3.SavingsData

class SavingsLastOrderWrapperMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val orderTransactionMapper: SavingsLastOrderResponseMapper,
    private val envConfig: EnvironmentConfig
) : Mapper<SavingsLastOrderWrapperResponse?, SavingsData> {
    override fun map(response: SavingsLastOrderWrapperResponse?): SavingsData {
        val savingsItems = mutableListOf<SavingsCategoryItem>()

        // mapTo appends in response order. If the response, data or savings list is null, nothing
        // is added and the list stays empty.
        response?.data?.savings?.mapTo(
            destination = savingsItems,
            transform = {savings ->
                SavingsCategoryItem(
                    iconPath = resolveImageUrl(envConfig, savings.category.iconUrl).orEmpty(),
                    iconBackground = savings.category.color,
                    title = savings.category.name,
                    titleColor = savings.category.color,
                    amount = savings.amount,
                    amountFormatted = savings.amountFormatted,
                    isOtherCategory = savings.category.id == "Other",
                    categoryInfoText = if(savings.category.id == "Other") stringRepository.getString(R.string.ibiza_savings_faq_tooltip_text) else null
                )
            }
        )

        // orderTransaction is null unless both data and its orderTransaction exist. The date
        // stays null without data.
        return SavingsData(
            savingsItems =  savingsItems,
            totalSavingsAmount = response?.data?.totalSavingsAmount ?: 0.0,
            totalSavingsAmountFormatted = response?.data?.totalSavingsAmountFormatted.orEmpty(),
            orderTransaction = orderTransactionMapper.map(response?.data),
            lastOrderDate = response?.data?.startDateTimeFormatted
        )
    }
}
