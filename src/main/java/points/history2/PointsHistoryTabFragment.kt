/*
 * Hosts the history list. createBinding inflates the layout as an ErrorListBinding. onCreateView
 * then hands the fragment-scoped view model to the binding, feeds items into a new adapter and
 * loads once on a fresh start.
 */
package points.history2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.databinding.ErrorListBinding
import app.ui.base.BaseFragment
import be.dralera.feature.points.history.R
import ui.sorting.SortFilterDelegates

/**
 * The History tab inside PointsHistoryFragment's pager: the points earned and burned, as
 * PointsHistoryViewModel loads them (fragment_points_history). Pull to refresh loads again.
 */
class PointsHistoryTabFragment : BaseFragment() {
    lateinit var binding: ErrorListBinding
    lateinit var adapter: SortFilterDelegates
    val viewModel: PointsHistoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PointsHistoryViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_points_history, viewGroup, false)
        // The cast throws ClassCastException if the layout's binding is not an ErrorListBinding.
        this.binding = binding as ErrorListBinding
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is read right after this call, so the base class must have run createBinding
        // inside it; otherwise the lateinit read throws.
        val view = super.onCreateView(inflater, viewGroup, savedInstanceState)
        binding.viewModel = viewModel
        observeViewModel(viewModel)
        adapter = SortFilterDelegates(R.string.points_history_expiration_empty_title, R.string.points_history_expiration_empty_message)
        binding.list.adapter = adapter
        // The adapter is attached before observing, so a value the LiveData delivers to the new
        // observer already has a list to fill.
        viewModel.items.observeNonNull(viewLifecycleOwner) { adapter.submitList(it) }
        // With restored state no load is started here.
        if (savedInstanceState == null) viewModel.loadHistory()
        return view
    }
}
