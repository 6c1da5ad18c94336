/*
 * Shows a BoostConnectComponent whose carousel is rendered by a nested RecyclerView, using the
 * injected ProductPurchaseModule as its adapter.
 */
package app.home.adapter

import be.dralera.core.model.dto.home.components.BoostConnectComponent
import app.ui.binding2.RecyclerTextBinding
import ui.databinding.bindViewModel
import app.checkout.product.ProductPurchaseModule
import viewholder.BaseProductViewHolder

class BoostConnectViewHolder(
    private val binding: RecyclerTextBinding,
    private val adapter: ProductPurchaseModule
) : BaseProductViewHolder<Any>(binding.root) {

    /**
     * The adapter is attached once per holder and each bind only resubmits the list, so one
     * adapter instance serves every component this holder shows.
     */
    init {
        binding.recyclerView.adapter = adapter
    }

    override fun bind(model: Any) {
        val boostConnectComponent = model as BoostConnectComponent
        binding.bindViewModel(114, boostConnectComponent)
        adapter.submitList(boostConnectComponent.carousel)
        binding.executePendingBindings()
    }
}
