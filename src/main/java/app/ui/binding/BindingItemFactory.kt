/*
 * Base item delegate that builds view holders from data-binding layouts. The constructor chosen
 * sets the mode. The three-argument one uses the given viewType and yields a BindingViewHolder
 * around createBinding, while the two-argument one fixes the viewType at 2 and yields a
 * SummaryViewHolder. Subclasses override createBinding to prepare each binding before use.
 */
package app.ui.binding

import app.perf.log.inflateBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.TitleSubtitleBinding
import delegates.BaseItemDelegate
import ui.sorting.SummaryViewHolder
import viewholder.BaseProductViewHolder

open class BindingItemFactory : BaseItemDelegate<Any, BaseProductViewHolder<*>> {

    /**
     * Set only by the constructors: 0 with an explicit viewType, 1 with the fixed one. Any
     * non-zero value takes the SummaryViewHolder branch.
     */
    private val mode: Int
    private val layout: Int
    private val variableId: Int

    /**
     * Inflates layout without attaching it to parent. It is called only on the mode 0 path, so
     * overrides have no effect in mode 1.
     */
    open fun createBinding(parent: ViewGroup): ViewDataBinding {
        return DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), layout,
            parent, false, null
        )
    }

    constructor(@LayoutRes layout: Int, variableId: Int) : super(2) {
        mode = 1
        this.layout = layout
        this.variableId = variableId
    }

    constructor(@LayoutRes layout: Int, variableId: Int, viewType: Int) : super(viewType) {
        mode = 0
        this.layout = layout
        this.variableId = variableId
    }

    override fun createViewHolder(
        parent: ViewGroup,
        mainList: ArrayList<*>
    ): BaseProductViewHolder<*> {
        return when (mode) {
            0 -> BindingViewHolder<Any, ViewDataBinding>(
                createBinding(parent),
                variableId
            )

            else -> SummaryViewHolder(
                (parent.inflateBinding(be.dralera.feature.points.history.R.layout.item_empty_points_balance_history) as TitleSubtitleBinding),
                layout,
                variableId
            )
        }
    }
}
