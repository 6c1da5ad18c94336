/*
 * Shows the empties list in a bottom sheet that shares the ChooseEmptiesViewModel of its parent
 * fragment. createBinding inflates the layout and feeds the view model's item list into a new
 * adapter. onCreateView listens for the view model's dialog event to dismiss the sheet.
 */
package empties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.divider.ConditionalItemDecoration
import app.ui.base.BaseBottomSheetFragment
import empties.adapter.EmptiesAdapter
import empties.databinding.EmptiesBottomSheetBinding
import listitem.ListItem2 as ListItem

class EmptiesBottomSheetDialog : BaseBottomSheetFragment() {

    /**
     * The view model is resolved lazily from the parent fragment's store, so the sheet and its
     * host use the same instance. requireParentFragment throws if the sheet has no parent
     * fragment.
     */
    private val emptiesViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            viewModelFactory
        )[ChooseEmptiesViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        emptiesViewModel.dialogEvent.observeNonNull(viewLifecycleOwner) {
            // The sheet is dismissed only while the event's content is still unhandled, as
            // getContentIfNotHandled reports.
            it.getContentIfNotHandled()?.let {
                dismiss()
            }
        }

        return view
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding = EmptiesBottomSheetBinding.inflate(
            inflater,
            container,
            false
        )
        val adapter = EmptiesAdapter()
        // Each observed list reaches the adapter through EmptiesListUpdater, tied to the view's
        // lifecycle owner.
        emptiesViewModel.emptiesItems.observeNonNull(viewLifecycleOwner, EmptiesListUpdater(adapter))
        binding.recyclerView.let {
            it.setAdapter(adapter)
            it.addItemDecoration(
                ConditionalItemDecoration(requireContext(), null, predicate = { _, first, second -> first == second })
            )
        }
        return binding
    }

    /**
     * A function object that passes each observed list to the adapter's updateList.
     */
    private class EmptiesListUpdater(
        private val adapter: EmptiesAdapter
    ) : (List<ListItem>) -> Unit {
        override fun invoke(items: List<ListItem>) {
            adapter.updateList(items)
        }
    }
}
