package listitems

import androidx.annotation.StringRes
import listitem.ListItem2

/**
 * A row without data of its own: loading placeholders, skeletons, spacers and empty-result
 * messages. type is the row's view type; title and subtitle are the texts an empty-state row
 * shows, items the placeholder rows of a skeleton carousel.
 */
data class EmptyStateModel @JvmOverloads constructor(
    @JvmField val title: String? = null,
    @JvmField val subtitle: String? = null,
    val type: Int = 0,
    val items: List<ListItem2>? = null,
    val height: Int = 0,
    @StringRes val messageRes: Int = 0,
) : ListItem2 {

    override val rowType: Int
        get() = type

    override val rowId: String
        get() = type.toString()

    override fun nestedContent(): List<ListItem2>? = items
}
