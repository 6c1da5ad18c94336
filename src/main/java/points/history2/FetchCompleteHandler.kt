package points.history2

import listitem.ListItem2

/**
 * A finished load clears reloadPending, so the next tab selection may load again.
 */
class FetchCompleteHandler(private val owner: PointsHistoryExpirationViewModel) : (List<ListItem2>) -> Unit {
    override fun invoke(items: List<ListItem2>) {
        owner.reloadPending = false
    }
}
