/*
 * Shows the categories in a RecyclerView through CategoryAdapter. It injects dependencies on
 * attach, then onCreateView gets CategoriesViewModel from viewModelFactory and binds it. It also
 * wires the adapter's render callback and click handler, and installs decorations whose
 * backgrounds and dividers depend on the view types of neighbouring rows. The loading flag stays
 * true until a non-empty list arrives; that list is then submitted and scrolled to the top.
 * onStart reports render timing once per view model and reloads categories on every start, while
 * the AppBarAware methods use the list's scroll position.
 */
package shop.category

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.content.ContextCompat
import tracking2.TrackingUtils.trackActionSimple
import app.binding.combine.observeNonNull
import app.ui.base.AppBarAware
import app.ui.base.BaseFragment
import be.dralera.core.platform.DraleraApplication
import be.dralera.my.R
import ui.category.CategoryAdapter
import app.profile.ui.BackgroundItemDecoration
import app.divider.ConfigurableDividerDecoration
import app.ui.binding2.RecyclerLayoutBinding
import app.search.listeners.Span
import app.scheduler.TaskModeContext

class CategoryListFragment : BaseFragment(), AppBarAware {

    private lateinit var viewModel: CategoriesViewModel
    /**
     * Assigned in createBinding; onCreateView uses it after super.onCreateView returns, so it must
     * be set by then.
     */
    private lateinit var binding: RecyclerLayoutBinding

    /**
     * Resolves a drawable resource id with requireContext, so it only works while the fragment is
     * attached.
     */
    private val Int.drawable: Drawable?
        get() = ContextCompat.getDrawable(requireContext(), this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before onCreateView, because viewModelFactory is used there.
        DraleraApplication.getApplicationComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CategoriesViewModel::class.java)
        observeViewModel(viewModel)
        binding.setPageModel(viewModel)
        // The first lambda is the adapter's render callback. It reports "leave_action" only when
        // the last recorded trigger was "enter_action", and that report clears fromEnterAction.
        val adapter = CategoryAdapter({
            if (viewModel.fromEnterAction) {
                CategoriesViewModel.trackRenderCompleted(viewModel, "leave_action")
            }
        }, viewModel::onCategoryClick)
        binding.setHeaderModel(adapter)
        // Divider rule: no divider after the last row or where the view type changes, and
        // bigGapChecker marks those same type changes (except after the last row). For view types
        // [0,1,1], position 0 gets a gap and no divider, position 1 gets a divider, and position 2
        // gets neither.
        binding.setItems(listOf(BackgroundItemDecoration { position ->
            when (adapter.getItemViewType(position)) {
                // View type 0 rows, and any type other than 1 or 2, use the header background.
                0 -> R.drawable.shop_category_header_item_background.drawable
                // For type 1 or 2 rows, the shape depends on whether a type 0 row is next to it.
                // For view types [0,1,1,0,2], position 1 gets the top shape, position 2 the bottom
                // shape, and position 4 (the last row, with a type 0 row above) the single shape.
                1, 2 -> when (position) {
                    (adapter.itemCount - 1) -> if (adapter.getItemViewType(position - 1) != 0)
                        R.drawable.shop_category_bottom_item_background.drawable else R.drawable.shop_category_single_item_background.drawable
                    else -> when {
                        (adapter.getItemViewType(position + 1) == 0 && adapter.getItemViewType(position - 1) == 0) -> R.drawable.shop_category_single_item_background.drawable // single

                        (adapter.getItemViewType(position - 1) == 0) -> R.drawable.shop_category_top_item_background.drawable
                        (adapter.getItemViewType(position + 1) == 0) -> R.drawable.shop_category_bottom_item_background.drawable
                        else -> R.drawable.shop_category_common_item_background.drawable
                    }
                }
                else -> R.drawable.shop_category_header_item_background.drawable
            }
        },
                ConfigurableDividerDecoration(
                        Span(resources.getDimensionPixelSize(R.dimen.divider_height),
                                ContextCompat.getColor(requireContext(), R.color.neutrals_300)),
                        TaskModeContext(resources.getDimensionPixelSize(R.dimen.small)),
                        skipDivider = { position ->
                            position == adapter.itemCount - 1 || // skip last
                                    adapter.getItemViewType(position) != adapter.getItemViewType(position + 1) // skip type change
                        },
                        bigGapChecker = { position ->
                            position < adapter.itemCount - 1 &&
                                    adapter.getItemViewType(position) != adapter.getItemViewType(position + 1)
                        },
                ))
        )
        // Loading is raised before the list is observed, so the spinner shows until a non-empty
        // list arrives.
        viewModel.isLoading.postValue(true)
        viewModel.categories.observeNonNull(viewLifecycleOwner) {
            // Empty lists are skipped, and this view model does publish them, so an empty result
            // leaves loading set to true.
            if (it.isNotEmpty()) {
                adapter.submitList(it)
                // Every non-empty emission, reloads on later starts included, resets the scroll to
                // the top.
                binding.recyclerView.scrollToPosition(0)
                viewModel.isLoading.postValue(false)
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // trackRenderCompleted clears pendingRender, so only the first start for this view model
        // reports "enter_action".
        if (viewModel.pendingRender) {
            CategoriesViewModel.trackRenderCompleted(viewModel, "enter_action")
        }
        // Runs on every start with a null category id, so returning to the fragment re-checks the
        // session and resubscribes.
        viewModel.loadCategories(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pre-render mark is sent on every view creation, with the trigger "leave_action".
        trackActionSimple(viewModel.analyticsTracker, "[PERF] UI pre-render: Categories",
                "[PERF] Overall: Categories", "leave_action")
    }

    override fun isExpanded(): Boolean {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val firstItemVisible = layoutManager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION when nothing is laid out,
        // so an empty list counts as not expanded.
        return firstItemVisible == 0
    }

    override fun expandAppBar() {
        // scroll the list back to the top
        binding.recyclerView.scrollToPosition(0)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_category_list, container, false)
        return binding
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
