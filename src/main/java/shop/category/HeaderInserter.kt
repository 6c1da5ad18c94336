/*
 * Takes a snapshot of the display list and the current category. It returns a copy with up to two
 * headers added and wraps the result in a Single for flatMapSingle.
 */
package shop.category

import be.dralera.core.model.dto.shop.category.HeaderCategory
import be.dralera.my.R
import category.model.Category2
import io.reactivex.Single
import io.reactivex.SingleSource
import listitem.ListItem2

// Inserts a section header before the first plain category (row type 1) and before the first theme (row type 2).
internal class HeaderInserter(private val categories: List<ListItem2>, private val owner: ObserveCategoriesUseCase) : Function1<Category2, SingleSource<out List<ListItem2>>> {
    override fun invoke(category: Category2): SingleSource<out List<ListItem2>> {
        // Works on a copy, so the list held by the caller is never changed.
        val list: MutableList<ListItem2> = categories.toMutableList()
        val headerName = category.localizedName
        val firstIndex1: Int = list.indexOfFirst {
            val item: ListItem2 = it
            val header: Boolean = item.rowType == 1
            header
        }
        // Both indices are found before any insertion, so the second one may need shifting later.
        val firstIndex2: Int = list.indexOfFirst {
            val item: ListItem2 = it
            val header: Boolean = item.rowType == 2
            header
        }
        // An index of -1 means there are no rows of that type, so that section gets no header.
        if (firstIndex1 >= 0) {
            val categoryHeader = HeaderCategory(
                defaultTitleRes = R.string.categories_section_title_categories,
                title = headerName,
                rowId = "1"
            )
            list.add(firstIndex1, categoryHeader)
        }
        if (firstIndex2 >= 0) {
            val themesHeader = HeaderCategory(
                defaultTitleRes = R.string.categories_section_title_themes,
                title = null,
                rowId = "2"
            )
            // If the categories header was inserted earlier, every themes row has moved down by
            // one. For example, types [1,1,2] give indices 0 and 2. After the first insertion the
            // list is [H1,1,1,2], so the themes header goes in at 3. With [2,1], the index stays
            // at 0.
            list.add(if (firstIndex1 in 0 until firstIndex2) firstIndex2 + 1 else firstIndex2, themesHeader)
        }
        return Single.just(list)
    }
}
