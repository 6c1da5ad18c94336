/*
 * Converts a savings-period wrapper response into savings data. Each savings entry becomes a
 * category item with its resolved icon, colors and amounts. Unlike the last-order mapper, it
 * passes no order transaction or last order date.
 */
package app.factory.misc

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.savings.R
import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse
import app.misc.resolveImageUrl
import app.platform.StringProvider
import javax.inject.Inject
import mapping.Mapper
import savings.SavingsCategoryItem
import savings3.SavingsData

class SavingsPeriodWrapperMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val envConfig: EnvironmentConfig
) : Mapper<SavingsPeriodWrapperResponse?, SavingsData?> {
    override fun map(savingsWrapperResponse: SavingsPeriodWrapperResponse?): SavingsData {
        val savingsItems = mutableListOf<SavingsCategoryItem>()

        // Items keep response order. A null wrapper, data or savings list leaves the list empty.
        savingsWrapperResponse?.data?.savings?.mapTo(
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

        // Missing totals fall back to 0.0 and an empty string, so the result is never null despite
        // the nullable Mapper output type.
        val totalSavingsAmount = savingsWrapperResponse?.data?.totalSavingsAmount ?: 0.0
        val totalSavingsAmountFormatted = savingsWrapperResponse?.data?.totalSavingsAmountFormatted.orEmpty()
        return SavingsData(
            savingsItems =  savingsItems,
            totalSavingsAmount = totalSavingsAmount,
            totalSavingsAmountFormatted = totalSavingsAmountFormatted
        )
    }
}
