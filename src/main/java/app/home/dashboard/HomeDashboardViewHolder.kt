/*
 * Shows one home dashboard entry as a carousel. The adapter and animator are set once when the
 * holder is created. Each bind hands the entry's carousel items to that adapter and pushes the
 * entry and the current image size into the layout binding.
 */
package app.home.dashboard

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import app.data2.ImageSizeProvider
import app.homedashboard.HomeDashboardAdapter
import be.dralera.core.model.dto.home.mykonos.HomeDashboardImage
import app.ui.binding2.HomeDashboardBinding

import viewholder.BaseProductViewHolder

import ui.databinding.bindViewModel

class HomeDashboardViewHolder(
    private val cmsImageSizeHelper: ImageSizeProvider,
    private val binding: HomeDashboardBinding,
    private val homeDashboardAdapter: HomeDashboardAdapter
) : BaseProductViewHolder<Any>(binding.root) {

    init {
        with(binding.carousel) {
            adapter = homeDashboardAdapter
            itemAnimator = NoMoveItemAnimator()
        }
    }

    override fun bind(model: Any) {
        // Any model that is not a HomeDashboardImage throws ClassCastException here.
        val homeItem = model as HomeDashboardImage
        homeDashboardAdapter.submitList(homeItem.carousel)
        // 114 and 65 are the data binding variable ids of the layout
        binding.bindViewModel(114, homeItem)
        binding.bindViewModel(65, cmsImageSizeHelper.imageSize)
        // Applies the bound values now instead of on the next frame, so a recycled row shows the
        // new entry before it is drawn.
        binding.executePendingBindings()
    }

    class NoMoveItemAnimator : DefaultItemAnimator() {
        override fun animateMove(
            holder: RecyclerView.ViewHolder,
            fromX: Int,
            fromY: Int,
            toX: Int,
            toY: Int
        ): Boolean {
            // Returning false schedules no move animation, so items that change position are not
            // slid into place; adds, removes and changes keep DefaultItemAnimator's behaviour.
            return false
        }
    }
}
