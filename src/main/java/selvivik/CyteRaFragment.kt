package selvivik

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.events.ScreenTrackingEvent
import app.adapter.ItemViewHolderFactory as LoaderDelegate
import app.adapter.SectionViewHolderFactory as TitleDelegate
import app.binding.combine.observeNonNull
import be.dralera.feature.selvivik.R
import com.google.android.material.tabs.TabLayoutMediator
import app.nutriscore.ui.NutriScoreItemDelegate as ChangeProfileDelegate
import selvivik.adapter.ZenreTorDelegate
import selvivik.adapter.OffersAdapter
import ui.adapter.SimpleDelegateAdapter
import app.adapter.delegate.ItemViewHolderFactory as EmptyStateDelegate
import ui.state.ScreenState

/**
 * Personal offers list with a paged flash-offers strip. Which state the screen shows depends on
 * both viewState and cyteRaState.
 */
class CyteRaFragment : SelviVikFragment() {

    lateinit var zenreTorAdapter: SimpleDelegateAdapter

    override fun createAdapter(): OffersAdapter = OffersAdapter(6).apply {
        addDelegates(
            listOf(
                TitleDelegate(27),
                ZenreTorDelegate(viewModel),
                EmptyStateDelegate(23, null as Any?),
                LoaderDelegate(17),
                ChangeProfileDelegate(4, ProfileClickRef(viewModel))
            )
        )
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The screens this list opens go through the router of the tab that SelviVikScreen names.
        viewModel.sourceScreenId = arguments?.getString("router_tag").orEmpty()

        // The pager gets its own adapter with only ZenreTorDelegate, separate from the list
        // adapter built in createAdapter.
        zenreTorAdapter =
            SimpleDelegateAdapter(0, 0)
                .apply { addDelegate(ZenreTorDelegate(viewModel)) }

        binding.viewPager.run {
            adapter = zenreTorAdapter
            // Keeps one page bound on each side, so the neighbours showing in the side padding are
            // already drawn.
            offscreenPageLimit = 1

            // pad the pager's inner RecyclerView on both sides and let pages draw into that padding
            getChildAt(0).let { child: View ->
                val recyclerView = child as RecyclerView
                val padding = child.resources.getDimensionPixelOffset(R.dimen.flash_offer_tile_offset)
                recyclerView.setPadding(padding, 0, padding, 0)
                recyclerView.clipToPadding = false
            }

            viewModel.cyteRaState.observeNonNull(viewLifecycleOwner) { state ->
                zenreTorAdapter.submitList(state.data)
            }
        }

        // The pager adapter is set first because TabLayoutMediator throws on attach when the pager
        // has no adapter.
        // The tabs only mark the pages; they need no text or icon.
        TabLayoutMediator(binding.tabLayout2, binding.viewPager) { _, _ -> }.attach()

        // This second observer of cyteRaState shows content whenever flash offers have
        // content, even if viewState is EMPTY or ERROR.
        viewModel.cyteRaState.observeNonNull(viewLifecycleOwner) { state ->
            if (state.state == ScreenState.CONTENT) {
                handleSuccess()
            }
        }

        viewModel.analyticsTracker.track(ScreenTrackingEvent(0), null)
        return root
    }

    override fun observeState() {
        viewModel.viewState.observeNonNull(viewLifecycleOwner) { uiState ->
            when (uiState.state) {
                ScreenState.CONTENT -> {
                    adapter.submitList(uiState.data)
                    handleSuccess()
                }
                ScreenState.EMPTY -> {
                    // The empty screen shows only when flash offers are empty too. Otherwise the
                    // screen stays in content so the flash strip stays visible. A null flash state
                    // counts as not empty.
                    if (viewModel.cyteRaState.value?.state == ScreenState.EMPTY) {
                        adapter.setState(2)
                        showEmpty()
                    } else {
                        adapter.setState(2)
                        handleSuccess()
                    }
                }
                ScreenState.ERROR -> {
                    // Flash offers with content keep the screen up. A null flash state counts as
                    // no content and shows the empty screen.
                    if (viewModel.cyteRaState.value?.state != ScreenState.CONTENT) {
                        showEmpty()
                    }
                }
                else -> handleSuccess()
            }
        }
    }
    override fun onHiddenChanged(isHidden: Boolean) {
        super.onHiddenChanged(isHidden)

        // Offers and the flash-offers flag reload on each return to visible; hiding does nothing.
        if (!isHidden) {
            viewModel.loadSelviVik()
            viewModel.checkCyteRaEnabled()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
