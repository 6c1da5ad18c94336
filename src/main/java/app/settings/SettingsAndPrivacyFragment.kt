/*
 * Shows the settings and privacy menu as a list and turns taps into navigation or actions.
 * createBinding inflates the layout, wires the adapter's click listener and a divider decoration
 * whose larger gaps come from MenuItemEnabledCheck. onCreateView then obtains the view model and
 * feeds its menu lists to the adapter. Each resume triggers a reload, and every emitted list
 * replaces the adapter's items. A click looks up the item at its position and branches on its type
 * code.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.binding.combine.replaceAll
import app.localization.SydalioViews
import app.scheduler.TaskModeContext
import app.search.listeners.Span
import app.divider.ConfigurableDividerDecoration
import app.ui.base.ToolbarFragment
import app.ui.binding2.AbstractListingBinding
import be.dralera.my.R
import androidx.core.content.ContextCompat

open class SettingsAndPrivacyFragment : ToolbarFragment() {

    /**
     * Resolved lazily because resources are only readable once the fragment is attached.
     */
    private val title by lazy { SydalioViews.getString(R.string.settings_and_privacy_title, resources) }
    private lateinit var viewModel: SettingsAndPrivacyViewModel
    private lateinit var binding: AbstractListingBinding

    /**
     * Public so that MenuItemEnabledCheck can read its items.
     */
    val adapter = SettingsMenuAdapter()

    override val toolbarTitle get() = title

    override val toolbar: Toolbar get() = binding.toolbar

    override fun createBinding(inflater: LayoutInflater, parentView: ViewGroup?): ViewDataBinding {
        // binding is lateinit, so reading toolbar or binding before this runs throws.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_settings_and_privacy, parentView, false)
        // itemClickListener is a property set at construction, so it already holds a value here.
        // It must be set before the adapter creates any view holder.
        adapter.onProfileMenuListener = itemClickListener
        binding.setLayoutManager(
            ConfigurableDividerDecoration(
                // Divider thickness and colour, then the gap below the positions the check picks.
                config = Span(
                    start = resources.getDimension(R.dimen.divider_height).toInt(),
                    end = ContextCompat.getColor(
                        requireContext(),
                        R.color.divider_color
                    )
                ),
                spacing = TaskModeContext(taskMode = resources.getDimension(R.dimen.profile_menu_gap).toInt()),
                drawTopEdge = true,
                drawBottomEdge = true, customSkipChecker = null, bigGapChecker = MenuItemEnabledCheck(this)
            )
        )
        binding.setListModel(adapter)
        return binding
    }

    /**
     * viewModel is read only when a click arrives, after onCreateView has assigned it.
     */
    private val itemClickListener: (Int) -> Unit = { index ->
        viewModel.apply {
            // A stale position past the list's end is ignored.
            val item = adapter.items.getOrNull(index) ?: return@apply
            when (item.type) {
                // The nested navigator opens the language screen as app language (openHome) or
                // communication language (goBack), and the cookie consent screen (openSearch).
                0 -> {
                    settingsAndPrivacyNavigator.openHome()
                }

                1 -> {
                    settingsAndPrivacyNavigator.goBack()
                }

                // Types 2 and 3 load a legal page by its id, and the view model then opens the
                // page's URL.
                2 -> openPage("termsandconditions")
                3 -> openPage("pluscardprivacy")
                4 -> {
                    // Type 4 asks for confirmation first. Only the positive button runs
                    // DisconnectAction.
                    alertMessageNavigator.showAlertDialog(
                        title = R.string.delete_wi_fi_profile,
                        message = R.string.delete_wi_fi_profile_title,
                        positiveButtonText = R.string.delete_wi_fi_profile_button,
                        negativeButtonText = R.string.application_cancel_button_title,
                        onPositiveClicked = DisconnectAction(this)
                    )
                }

                5 -> settingsAndPrivacyNavigator.openSearch()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parentView: ViewGroup?, savedInstanceState: Bundle?): View? {
        val s = super.onCreateView(inflater, parentView, savedInstanceState)
        // Scoped to this fragment, so the view model is kept across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SettingsAndPrivacyViewModel::class.java)
        observeViewModel(viewModel)
        viewModel.menuItemsLiveData.observeNonNull(this, MenuListUpdater(adapter))
        binding.setSortModel(viewModel)
        return s
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume. Each call adds another subscription to the view model's
        // disposables.
        viewModel.loadSettings()
    }

    private class MenuListUpdater(private val adapter: SettingsMenuAdapter) : (List<SettingsAndPrivacyMenuItem>) -> Unit {
        override fun invoke(items: List<SettingsAndPrivacyMenuItem>) {
            // Every row is rebound because no diff is computed.
            adapter.items.replaceAll(items)
            adapter.notifyDataSetChanged()
        }
    }
}
