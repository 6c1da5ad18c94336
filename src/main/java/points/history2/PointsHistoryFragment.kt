/*
 * Hosts the points history screen: a title showing the balance, a switcher and a pager of child
 * tab fragments. The selected tab is a name held in PointsHistoryTabsViewModel.selectedTab. It is
 * seeded from the arguments written by newInstance, unless the view model already holds a value.
 * The pager follows that LiveData, and the expiration child observes the same LiveData to decide
 * when to load. The fragment also forwards activity results to the child on the current page.
 */
package points.history2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.databinding.PointsHistoryBinding
import app.di.component.DaggerPointsHistoryComponent
import app.di.component.DataProvider
import app.di.component.PointsHistoryComponent
import app.di.components.ConfigProvider
import app.di13.Provider2
import app.pointshistory.PointsHistoryPagerAdapter
import app.ui.base.ToolbarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.points.history.R

class PointsHistoryFragment() : ToolbarFragment(), Provider2<PointsHistoryComponent> {
    /**
     * The toolbar title is an empty string resource; the visible heading is set on binding.title
     * in onCreateView.
     */
    override val toolbarTitle: String by lazy { resources.getString(R.string.empty_string) }
    override val toolbar: Toolbar get() = binding.toolbar

    lateinit var binding: PointsHistoryBinding
    lateinit var component: PointsHistoryComponent
    override fun get(): PointsHistoryComponent = component
    val viewModel: PointsHistoryTabsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PointsHistoryTabsViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_base_points_history, viewGroup, false)
        this.binding = binding as PointsHistoryBinding
        return binding
    }

    override fun injectDependencies() {
        val application = activity?.application as BaseApplication
        val baseComponent = application.baseComponent
        val component = DaggerPointsHistoryComponent.builder()
            .withBaseComponent(baseComponent)
            .withProvisionComponent(application.provisionComponent as DataProvider)
            .withConfig(application.provisionComponent as ConfigProvider)
            .build()
        this.component = component
        component.inject(this)
    }

    /**
     * Forwards the result to the child at the pager's current index in the child fragment list.
     * super runs only when that entry is non-null, and list.get throws if the index is outside the
     * list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val list = childFragmentManager.fragments
        val index = binding.pager.currentItem
        val fragment: Fragment? = list.get(index)
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data)
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, viewGroup, savedInstanceState)
        setHasOptionsMenu(true)
        binding.viewModel = viewModel
        observeViewModel(viewModel)
        val selectedTab = viewModel.selectedTab
        var value = selectedTab.value
        // A value already held by the view model is kept. Only a null or blank value falls back to
        // the argument, and then to "History". For example, an argument of "Expiring on" checks
        // expiration_button, stores "Expiring on" and puts the pager on position 1.
        if (value.isNullOrBlank()) {
            value = arguments?.getString("INITIAL_POINTS_SWITCHER_STATE_KEY") ?: "History"
        }
        // Any value other than "History" checks the expiration button.
        val key = if (value == "History") R.id.history_button else R.id.expiration_button
        binding.switcher.check(key)
        // value is non-null here on every path, because the fallback ends in "History".
        value?.let { viewModel.selectedTab.value = it }
        val selectedTab2 = viewModel.selectedTab
        val value2 = selectedTab2.value
        // setValue above is synchronous, so value2 is the tab just stored, and the adapter
        // receives the initial tab name.
        val adapter = PointsHistoryPagerAdapter(
            childFragmentManager,
            value2 ?: ""
        )
        binding.pager.adapter = adapter
        val selectedTab3 = viewModel.selectedTab
        // The observer also fires with the current value once the view is started, so the pager
        // jumps to the initial tab. setCurrentItem with false switches pages without animation.
        selectedTab3.observeNonNull(viewLifecycleOwner) {
            val position = when (it) {
                "History" -> 0
                "Expiring on" -> 1
                else -> throw IllegalStateException("Unknown history points tab")
            }
            val viewPager = binding.pager
            viewPager.setCurrentItem(position, false)
        }
        val argument = arguments?.getString("BALANCE_OF_POINTS")
        // The balance argument is inserted into the formatted title resource.
        binding.title.text = String.format(resources.getString(R.string.points_history_title_android), argument)
        return view
    }

    companion object {
        // The argument keys are the ones the fragment reads back for the tab switcher and balance.
        fun newInstance(initialPointsHistoryTabSwitcherState: String, balanceOfPoints: String): PointsHistoryFragment =
            PointsHistoryFragment().apply {
                // The keys must match the strings read back in onCreateView.
                arguments = Bundle().apply {
                    putString("INITIAL_POINTS_SWITCHER_STATE_KEY", initialPointsHistoryTabSwitcherState)
                    putString("BALANCE_OF_POINTS", balanceOfPoints)
                }
            }
    }
}
