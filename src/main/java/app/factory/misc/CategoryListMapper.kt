/*
 * Builds placeholder savings data from a category list. Every category becomes an item with amount
 * 0.0 and the fixed "members only" label. The total amount is null and carries the same label. A
 * null list yields no items but still returns data.
 */
package app.factory.misc

import be.dralera.core.platform.EnvironmentConfig
import be.dralera.data.savings.R
import be.dralera.data.savings.data.model.response.Category
import app.misc.resolveImageUrl
import app.platform.StringProvider
import javax.inject.Inject
import mapping.Mapper
import savings.SavingsCategoryItem
import savings3.SavingsData

class CategoryListMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val envConfig: EnvironmentConfig
) : Mapper<List<Category>?, SavingsData?> {

    /**
     * The result is never null, although the Mapper output type allows it.
     */
    override fun map(categories: List<Category>?): SavingsData {
        val savingsItems = mutableListOf<SavingsCategoryItem>()

        if (categories != null) {
            for (category in categories) {
                savingsItems.add(
                    SavingsCategoryItem(
                    iconPath = resolveImageUrl(envConfig, category.iconUrl).orEmpty(),
                    iconBackground = category.color,
                    title = category.name,
                    titleColor = category.color,
                    amount = 0.0,
                    amountFormatted = "members only",
                        isOtherCategory = category.id == "Other",
                        categoryInfoText = if(category.id == "Other") stringRepository.getString(R.string.ibiza_savings_faq_tooltip_text) else null
                ))
            }
        }

        return SavingsData(
            savingsItems =  savingsItems,
            totalSavingsAmount = null,
            totalSavingsAmountFormatted = "members only"
        )
    }
}
