/*
 * Carousel row of type 10 with a title, a description and item rows, plus a mutable slot for saved
 * layout manager state.
 */
package uimodel

import android.os.Parcelable
import listitem.ListItem2

data class SynoRioRecipesCarouselUiModel(
    val title: String,
    val description: String,
    val items: List<SynoRioRecipesCarouselItemUiModel>,
    var parcelableLayoutManagerState: Parcelable?
) : ListItem2 {

    override val rowType: Int = 10

    /**
     * Recomputed on each read: title "A", description "B" and 3 items give "AB3".
     */
    override val rowId: String
        get() = title + description + items.size

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

}
