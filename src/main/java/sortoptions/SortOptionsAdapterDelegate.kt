/*
 * Adapter delegate for the SortOptions row. It inflates a layout holding a horizontal
 * RecyclerView, fills it through a fresh EmptyComponent whose ItemDelegate reports choices to the
 * sort-filter view model, and adds a background decoration and a separator decoration.
 */
package sortoptions

import adapter.ItemDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import delegates.BaseItemDelegate
import app.adapter.delegate.GenericViewHolder
import app.callbacks2.ResultCallback
import app.divider.SolidColorDecoration
import components.EmptyComponent
import app.factory.singleton.SortFilterViewModel
import app.search.listeners.Span
import app.ui.binding2.RecyclerBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import be.dralera.feature.home.adapter.delegates.NotScrollingLinearLayoutManager
import be.dralera.my.R
import decoration.SeparatorDecoration
import model.sortfilter.SortOptions

internal class SortOptionsAdapterDelegate(sortFilterViewModel: SortFilterViewModel) :
    BaseItemDelegate<SortOptions?, GenericViewHolder>(111) {

    /**
     * Stored as ResultCallback so that every option's ItemDelegate reports taps to this view
     * model.
     */
    private val sortContract: ResultCallback = sortFilterViewModel

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>
    ): GenericViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        val resources = parent.resources
        val itemLayoutBinding: RecyclerBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_sort_options, parent, false,
            null
        )
        val recyclerView: RecyclerView = itemLayoutBinding.list
        // Each created row gets its own adapter instance; it is handed to the binding through
        // setViewModel.
        val adapter = EmptyComponent()
        adapter.addDelegate(ItemDelegate(sortContract))
        itemLayoutBinding.setViewModel(adapter)
        val defaultBackground =
            ContextCompat.getColor(context, R.color.default_background_color)
        // The first decoration paints the default background color behind items.
        recyclerView.addItemDecoration(SolidColorDecoration(defaultBackground))
        val itemDecoration = Span(
            resources.getDimensionPixelSize(
                R.dimen.divider_height
            ), ContextCompat.getColor(context, R.color.colorPrimary)
        )
        // The predicate reads this adapter's item count at call time, so the separator decoration
        // sees the current last position.
        val lastItemPredicate = LastItemPredicate(adapter)
        recyclerView.addItemDecoration(SeparatorDecoration(itemDecoration, lastItemPredicate))
        // Fixed size lets RecyclerView skip relayout when content changes, and a null animator
        // turns off item change animations.
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemAnimator(null)
        // Horizontal, non-reversed layout using the root view's context.
        recyclerView.setLayoutManager(
            NotScrollingLinearLayoutManager(
                itemLayoutBinding.getRoot().getContext(),
                RecyclerView.HORIZONTAL, false
            )
        )


        return GenericViewHolder(itemLayoutBinding)
    }
}
