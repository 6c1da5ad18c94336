package app.loading

import android.view.ViewGroup
import app.adapter.SectionViewHolderFactory
import delegates.BaseItemDelegate
import viewholder.BaseProductViewHolder

/**
 * A loading row: rows of the given view type show the shared progress bar section.
 */
class LoadingDelegate(viewType: Int) : BaseItemDelegate<Any, BaseProductViewHolder<*>>(viewType) {

    // Kind 0 of the section factory is the progress bar row.
    private val progressRows = SectionViewHolderFactory(0, 0)

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> =
        progressRows.createViewHolder(parent, mainList)
}
