/*
 * Fetches the tracked category tree for a list item by its row id, then attaches the tree through
 * TrackedCategorySetter.
 */
package shop.category

import io.reactivex.SingleSource
import listitem.ListItem2

internal class CategoryTrackingMapper(private val owner: ObserveCategoriesUseCase) : Function1<ListItem2, SingleSource<ListItem2>> {
    override fun invoke(model: ListItem2): SingleSource<ListItem2> {
        // rowId must not be null. A null throws inside the flatMapSingle mapper, and the caller's
        // onErrorReturnItem then falls back to the untracked list.
        return owner.getTrackedCategoryTreeUseCase.execute(model.rowId!!).map(TrackedCategorySetter(model))
    }
}
