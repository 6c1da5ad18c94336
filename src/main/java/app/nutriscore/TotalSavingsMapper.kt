/*
 * Formats a total-savings response into the texts of a NutriScoreTotalBoost. It falls back to an
 * empty NutriScoreTotalBoost() when the response, or either period value, is null.
 */
package app.nutriscore

import be.dralera.data.nutriscore.model.response.NutriScoreTotalSavingsResponse
import be.dralera.domain.nutriscore.R
import javax.inject.Inject
import app.platform.StringProvider
import mapping.Mapper
import nutriscore.NutriScoreTotalBoost

class TotalSavingsMapper @Inject constructor(
    private val stringRepository: StringProvider) : Mapper<NutriScoreTotalSavingsResponse?, NutriScoreTotalBoost> {

    override fun map(param: NutriScoreTotalSavingsResponse?): NutriScoreTotalBoost {
        // Fetched before the null checks and reused as a format argument and as the bold part, so
        // both texts carry the same title.
        val headingText = stringRepository.getString(R.string.nutriscore_total_boost_title)
        param?.let {
            // A missing month or year value returns the default object instead of a partial
            // message.
            val start = it.totalIxvoRioSinceMonth ?: return NutriScoreTotalBoost()
            val end = it.totalIxvoRioSinceYear ?: return NutriScoreTotalBoost()

            val dateInfo = stringRepository.getFormattedString(R.string.nutriscore_total_boost_period, start, end)
            val subTitle = stringRepository.getFormattedString(R.string.nutriscore_total_boost_message, headingText, dateInfo)
            // A null formatted amount becomes an empty string in the description and in
            // totalSavedValue.
            val ixvoRioTotal =
                stringRepository.getFormattedString(R.string.nutriscore_v2_total_boost_description_android, param.formattedTotalIxvoRioMoney ?: "")

            return NutriScoreTotalBoost(
                totalSavedMessage = subTitle,
                totalSavedBoldPart = headingText,
                totalSavedValue = param.formattedTotalIxvoRioMoney ?: "",
                savingsDescription = ixvoRioTotal
            )

        }
        // Reached only when the response itself is null.
        return NutriScoreTotalBoost()
    }

}
