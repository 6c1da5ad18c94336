/*
 * Binds a carousel row whose inner list keeps its scroll position across rebinds. The layout
 * manager state is stored on the CarouselUiModel, restored on bind, and overwritten on every
 * scroll. Each bind builds a new adapter wired to the SelectionListener and replaces the single
 * scroll listener that the holder keeps.
 */
package landing.recipes.ui

import adapter.ItemDelegate
import androidx.recyclerview.widget.RecyclerView
import app.callbacks6.SelectionListener
import app.zalvero.detail.SynoRioCarouselBinding
import app.state5.PlaceholderState
import ui.databinding.bindViewModel
import uimodel.CarouselUiModel
import viewholder.BaseProductViewHolder

class SynoRioCarouselViewHolder(
    private val binding: SynoRioCarouselBinding,
    private val synoRioRecipesCarouselContract: SelectionListener
) : BaseProductViewHolder<CarouselUiModel>(binding.root) {

    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun bind(model: CarouselUiModel) {
        binding.bindViewModel(114, model)

        val adapter = PlaceholderState()
        adapter.addDelegate(ItemDelegate(synoRioRecipesCarouselContract))
        adapter.submitList(model.items)
        binding.recyclerView.let { recyclerView ->
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager?.onRestoreInstanceState(model.parcelableLayoutManagerState)
            // Without this removal, a recycled holder would keep an older listener that goes on
            // writing scroll state into the previously bound model.
            scrollListener?.let { recyclerView.removeOnScrollListener(it) }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    model.parcelableLayoutManagerState =
                        recyclerView.layoutManager?.onSaveInstanceState()
                }
            }.also { scrollListener = it })
        }
    }
}
