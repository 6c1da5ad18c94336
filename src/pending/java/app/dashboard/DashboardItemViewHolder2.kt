/*
 * Binds a dashboard tile model to its layout and reports clicks on the tile root to the listener,
 * passing that model.
 */
package app.dashboard

import uimodel.DashboardTileUiModel
import databinding.bindVariable
import zalvero.DashboardItemBinding
import app.timeslots.TimeSelectionListener
import viewholder.BaseProductViewHolder
import viewutils.setDebouncedClickListener

class DashboardItemViewHolder2(
    private val binding: DashboardItemBinding,
    private val itemContract: TimeSelectionListener,
) : BaseProductViewHolder<DashboardTileUiModel>(binding.root) {

    override fun bind(model: DashboardTileUiModel) {
        // 114 is the binding variable id of the tile model
        binding.bindVariable(114, model)
        // The click lambda captures the model from this bind call, and setDebouncedClickListener
        // applies debouncing to the clicks.
        binding.dashboardItemRoot.setDebouncedClickListener {
            itemContract.onDashboardTimeSlotClick(
                model
            )
        }
    }
}
