/*
 * Builds the leave-household screen on a fragment-scoped PrilaDorViewModel. onCreateView observes
 * content into a fresh adapter for each value. It also wires the button to onLeaveClicked, which
 * only opens the confirmation dialog. The toolbar and its title are read through getters, so they
 * rely on createBinding having assigned binding.
 */
package prilador

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.localization.string
import app.ui.base.ToolbarFragment
import be.dralera.feature.ibiza.viewhousehold.R
import household.ui2.PrilaDorAdapter
import ui.householdview.FragmentPrilaDorBinding

/**
 * Leave-household screen opened from the household summary: what leaving means, one line a row,
 * and the button that leaves once the dialog confirms it. The info menu opens the leave page.
 */
class PrilaDorFragment : ToolbarFragment() {

    lateinit var binding: FragmentPrilaDorBinding
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PrilaDorViewModel::class.java] }

    override val toolbarTitle get() = R.string.leave_household_title.string(resources)

    override val toolbar get() = binding.toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        enableStatusBar()
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called.
        setHasOptionsMenu(true)
        observeViewModel(viewModel)
        // Each content value replaces the adapter rather than updating the existing one.
        viewModel.content.observeNonNull(viewLifecycleOwner) { binding.contentRecycler.adapter = PrilaDorAdapter(it) }
        binding.leaveButton.setOnClickListener { viewModel.onLeaveClicked() }
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_info_blue, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_menu_info) {
            viewModel.loadPage(R.string.leave_household_title, "LEAVE_HOUSEHOLD-INFO")
            return true
        }
        // Other items return false, so normal menu handling carries on.
        return false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_leave_household, container, false)
        // With the fragment as lifecycle owner, LiveData that the layout reads updates its views.
        binding.lifecycleOwner = this
        return binding
    }
}
