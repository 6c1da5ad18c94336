/*
 * Builds the top message for received stamps from a transfer response and the opt-in flag. The
 * stamp total chooses the title wording, and the opt-in flag chooses the description. Both texts
 * are read through the string provider and returned with the total.
 */
package app.velsario.mapper

import app.campaign.model.ReceivedStampsUiModel
import app.platform.StringProvider
import be.dralera.data.digital.stamps.R
import javax.inject.Inject
import mapping.Mapper

class ReceivedStampsTopMessageMapper @Inject constructor(
        private val stringRepository: StringProvider
) : Mapper<TransferredStampsDataMapperParams, ReceivedStampsUiModel> {

    override fun map(param: TransferredStampsDataMapperParams): ReceivedStampsUiModel {
        // A missing total counts as zero, which leaves the title empty.
        val totalStamps = param.response.totalStamps ?: 0
        // Exactly one stamp uses the singular resource and more than one uses the plural; both are
        // filled with the count, so 4 fills the plural text with 4. Zero or a negative total gives
        // an empty title.
        val topMessageTitle = when {
            totalStamps == 1 ->
                stringRepository.getString(R.string.velsario_detail_topmessage_receivedstamps_title_dynamic_single)
                        .format(totalStamps)
            totalStamps > 1 ->
                stringRepository.getString(R.string.velsario_detail_topmessage_receivedstamps_title_dynamic)
                        .format(totalStamps)
            else -> ""
        }

        val topMessageDescription: String
        // Opted-in customers get the standard description, and everyone else gets the other
        // description resource.
        topMessageDescription = if (param.optIn) {
            stringRepository.getString(R.string.velsario_detail_topmessage_receivedstamps_description)
        } else {
            stringRepository.getString(R.string.velsario_detail_topmessage_receivedstamps_descriptionnotdigital)
        }

        return ReceivedStampsUiModel(totalStamps, topMessageTitle, topMessageDescription)
    }
}
