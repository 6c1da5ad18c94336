/*
 * Builds the list items for the spend band promotion card from a server response. map works out
 * whether the spend target is reached, a progress value and the days left, then chooses one of two
 * layouts. When nothing is left to spend it shows a single congratulation item; otherwise it shows
 * an active-state item followed by a button item. Text comes from the string provider, the text
 * colour from the colour resolver and the end date formatting from the date formatter.
 */
package spend.band.mapping

import app.misc.MiscUtils
import app.platform.ColorResolver
import app.platform.StringProvider
import app.scope.DateFormatting
import app.quavolix.items.QuavoLixActiveStateItem
import app.quavolix.items.QuavoLixButtonItem
import app.quavolix.items.QuavoLixCongratulationStateItem
import be.dralera.data.spend.band.data.model.response.QuavoLixPromotionResponse
import be.dralera.my.R
import javax.inject.Inject
import mapping.Mapper
import listitem.ListItem2

class QuavoLixPromotionMapper @Inject constructor(
    colorRepository: ColorResolver,
    stringRepository: StringProvider,
    timeFormatter: DateFormatting
) : Mapper<QuavoLixPromotionResponse, List<ListItem2>> {

    private val colorRepository = colorRepository
    private val stringRepository = stringRepository
    private val timeFormatter = timeFormatter

    override fun map(param: QuavoLixPromotionResponse): List<ListItem2> {
        val list = mutableListOf<ListItem2>()

        // This uses == on the amounts, so two nulls also count as reached. Reached picks the
        // reached tier image and white text; otherwise the card uses the not-reached image and the
        // neutrals_700 colour.
        val reached = param.currentSpentAmount == param.totalToSpendAmount
        val imageRes = if (reached) R.drawable.spend_band_reached_tier else R.drawable.spend_band_not_reached_tier
        val reachedColor = if (reached) colorRepository.getColor(R.color.white) else colorRepository.getColor(R.color.neutrals_700)

        val total = param.totalToSpendAmount
        val spend = param.currentSpentAmount
        // A missing total or spent amount gives a null ratio and progress 0. Otherwise the ratio
        // is scaled by 100 and truncated, so a ratio of 0.25 gives 25.
        val ratio = if (total != null) spend?.div(total) else null
        val progressValue = ratio?.times(100)?.toInt() ?: 0

        val daysLeft = param.daysLeft ?: 0
        // Only an exact 0.0 takes the congratulation path; a null leftAmountToSpend counts as not
        // zero and shows the active state.
        val leftAmountToSpendIsZero = param.leftAmountToSpend == 0.0

        if (leftAmountToSpendIsZero) {
            val congratulationsMessage = stringRepository.getFormattedString(R.string.mykonos_spend_band_congratulation_main_text, param.reward.orEmpty())
            list.add(QuavoLixCongratulationStateItem(congratulationsMessage))
        } else {
            val dateFormat = stringRepository.getString(R.string.mykonos_spend_band_date_format_pattern_day)
            val monthFormat = stringRepository.getString(R.string.mykonos_spend_band_date_format_pattern_month)
            val serverDateFormat = stringRepository.getString(R.string.mykonos_spend_band_date_server_format)
            val spendFormatStart = stringRepository.getString(R.string.mykonos_spend_band_spend_start_spent_amount)
            val rewardMessage = stringRepository.getFormattedString(R.string.mykonos_spend_band_spend_reward_formatted_android, param.reward.orEmpty())
            val timeAlmostMessage = stringRepository.getFormattedString(R.string.mykonos_spend_band_spend_time_almost_over_formatted_android, daysLeft)
            // Only an explicit true selects the almost-reached wording; false or null use the
            // normal target text. Both format the amount left and the end date twice, once with
            // the day pattern and once with the month pattern.
            val targetMessage = if (param.isAlmostSpent == true) {
                stringRepository.getFormattedString(
                    R.string.mykonos_spend_band_spend_target_almost_reached_prefix_android,
                    param.leftAmountToSpendFormatted.orEmpty(),
                    timeFormatter.convertDate(0, 0, param.endDate.orEmpty(), "dd/MM/yyyy", dateFormat),
                    timeFormatter.convertDate(0, 0, param.endDate.orEmpty(), serverDateFormat, monthFormat)
                )
            } else {
                stringRepository.getFormattedString(
                    R.string.mykonos_spend_band_spend_target_formatted_android,
                    param.leftAmountToSpendFormatted.orEmpty(),
                    timeFormatter.convertDate(0, 0, param.endDate.orEmpty(), "dd/MM/yyyy", dateFormat),
                    timeFormatter.convertDate(0, 0, param.endDate.orEmpty(), serverDateFormat, monthFormat)
                )
            }
            val timeLeftMessage = stringRepository.getFormattedString(R.string.mykonos_spend_band_spend_time_left_formatted_android, daysLeft)
            list.add(
                QuavoLixActiveStateItem(
                    rewardMessage,
                    timeAlmostMessage,
                    targetMessage,
                    timeLeftMessage,
                    param.currentSpentAmountFormatted.orEmpty(),
                    progressValue,
                    spendFormatStart,
                    param.totalToSpendAmountFormatted.orEmpty(),
                    MiscUtils.isTrue(param.isAlmostOver),
                    MiscUtils.isTrue(param.isAlmostSpent),
                    imageRes,
                    reachedColor
                )
            )
            // The button item is added only in the active state, after the active item.
            list.add(QuavoLixButtonItem())
        }

        // toList returns a read-only copy, so callers cannot add to the builder list.
        return list.toList()
    }
}
