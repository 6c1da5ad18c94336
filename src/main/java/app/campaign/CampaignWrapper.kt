/*
 * Groups a campaign DTO with its savings card UI model and two separate lists of list items.
 */
package app.campaign

import app.campaign.model.CampaignDto
import app.campaign.model.SavingsCardUiModel
import listitem.ListItem2 as ListItem

data class CampaignWrapper(
    val campaign: CampaignDto,
    val campaignStickers: SavingsCardUiModel,
    val stickersList: List<ListItem>,
    val dataList: List<ListItem>
)
