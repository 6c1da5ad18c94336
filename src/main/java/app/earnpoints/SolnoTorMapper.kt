/*
 * Turns combined earn data into two list rows: a poster and a tabs pager.
 */
package app.earnpoints

import earnpoints.SolnoTorPosterItem
import earnpoints.SolnoTorTabsViewPagerItem
import listitem.ListItem2 as ListItem

internal class SolnoTorMapper(val useCases: EarnPointsUseCases) :
    (EarnPointsUseCases.SolnoTorInitData) -> List<ListItem> {
    override fun invoke(data: EarnPointsUseCases.SolnoTorInitData): List<ListItem> {
        // Groups the balance digits and joins the groups with dots
        val formattedPoints = data.points.currentPointsBalance.trim().reversed().chunked(3).joinToString(".").reversed().trim()
        // The balance "12345" reverses to "54321", chunks to "543","21", joins to "543.21" and
        // reverses back to "12.345". The poster flag is true only for the language "el", and the
        // tabs row gets the unformatted balance.
        return listOf(
            SolnoTorPosterItem(formattedPoints, data.imageUrl, (data.appLanguage == "el")),
            SolnoTorTabsViewPagerItem(data.points.currentPointsBalance, data.quavoLixToggle)
        )
    }
}
