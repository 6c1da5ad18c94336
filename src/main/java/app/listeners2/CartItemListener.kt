/*
 * Callback that reports which campaign the user has chosen.
 */
package app.listeners2

import app.charity2.CampaignDto

interface CartItemListener {
   fun onItemChosen(item: CampaignDto)
}
